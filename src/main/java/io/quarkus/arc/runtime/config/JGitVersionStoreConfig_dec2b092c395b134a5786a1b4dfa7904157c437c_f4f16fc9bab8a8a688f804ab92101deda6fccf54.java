package io.quarkus.arc.runtime.config;

import java.util.Optional;

import org.eclipse.microprofile.config.Config;
import org.galrarel.server.config.JGitVersionStoreConfig;

/**
 * Implements JGitVersionStoreConfig by looking up two settings in the wrapped Config each time a
 * getter runs.
 */
public class JGitVersionStoreConfig_dec2b092c395b134a5786a1b4dfa7904157c437c_f4f16fc9bab8a8a688f804ab92101deda6fccf54 implements JGitVersionStoreConfig {
  private Config config;

  public JGitVersionStoreConfig_dec2b092c395b134a5786a1b4dfa7904157c437c_f4f16fc9bab8a8a688f804ab92101deda6fccf54(Config config) {
    this.config = config;
  }

  @Override
  public Optional getJgitDirectory() {
    // Returns an empty Optional when the directory key is unset, rather than throwing.
    return config.getOptionalValue("nessie.version.store.jgit.directory", String.class);
  }

  @Override
  public JGitStoreType getJgitStoreType() {
    // The value is converted to a JGitStoreType constant and throws if the key is missing.
    return config.getValue("nessie.version.store.jgit.type", JGitVersionStoreConfig.JGitStoreType.class);
  }
}
