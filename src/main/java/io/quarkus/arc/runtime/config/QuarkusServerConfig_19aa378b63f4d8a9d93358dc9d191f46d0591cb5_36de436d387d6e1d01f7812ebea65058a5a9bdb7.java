/*
 * Reads the server settings straight from the MicroProfile Config given at construction. Each call
 * looks its key up again, so a missing or unconvertible value fails at that call rather than at
 * construction.
 */
package io.quarkus.arc.runtime.config;

import org.eclipse.microprofile.config.Config;
import org.galrarel.server.config.QuarkusServerConfig;

public class QuarkusServerConfig_19aa378b63f4d8a9d93358dc9d191f46d0591cb5_36de436d387d6e1d01f7812ebea65058a5a9bdb7 implements QuarkusServerConfig {
  private Config config;

  public QuarkusServerConfig_19aa378b63f4d8a9d93358dc9d191f46d0591cb5_36de436d387d6e1d01f7812ebea65058a5a9bdb7(Config config) {
    this.config = config;
  }

  @Override
  public String getDefaultBranch() {
    return config.getValue("nessie.server.default-branch", String.class);
  }

  @Override
  public boolean shouldSendStackTraceToAPIClient() {
    return config.getValue("nessie.server.send-stacktrace-to-client", boolean.class);
  }
}
