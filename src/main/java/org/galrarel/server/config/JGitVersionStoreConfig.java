/*
 * The directory is optional, and the store type chooses between in-memory and on-disk storage.
 */
package org.galrarel.server.config;

import java.util.Optional;

/** The settings under {@code nessie.version.store.jgit}. */
public interface JGitVersionStoreConfig {

  enum JGitStoreType {
    INMEMORY,
    DISK
  }

  Optional<String> getJgitDirectory();

  JGitStoreType getJgitStoreType();
}
