/*
 * Runs the shared store tests twice through nested classes, once for each JGit store type. Both go
 * through store(), which wraps the type and an optional directory in a JGitVersionStoreConfig for
 * the factory.
 */
package org.galrarel.versioned.store;

import java.nio.file.Path;
import java.util.Optional;
import org.galrarel.model.CommitMeta;
import org.galrarel.model.Contents;
import org.galrarel.server.config.JGitVersionStoreConfig;
import org.galrarel.server.config.JGitVersionStoreConfig.JGitStoreType;
import org.galrarel.server.providers.JGitVersionStoreFactory;
import org.galrarel.versioned.StoreWorker;
import org.galrarel.versioned.VersionStore;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.io.TempDir;

class JGitVersionStoreTest {

  static VersionStore<Contents, CommitMeta, Contents.Type> store(
      StoreWorker<Contents, CommitMeta, Contents.Type> worker, JGitStoreType type, Path directory) throws Exception {
    return new JGitVersionStoreFactory(new JGitVersionStoreConfig() {
      @Override
      public Optional<String> getJgitDirectory() {
        // The in-memory case passes a null directory, which reaches the config as an empty
        // Optional.
        return Optional.ofNullable(directory).map(Path::toString);
      }

      @Override
      public JGitStoreType getJgitStoreType() {
        return type;
      }
    }).newStore(worker);
  }

  @Nested
  class InMemory extends AbstractVersionStoreTest {
    @Override
    protected VersionStore<Contents, CommitMeta, Contents.Type> newStore(StoreWorker<Contents, CommitMeta, Contents.Type> worker)
        throws Exception {
      return store(worker, JGitStoreType.INMEMORY, null);
    }
  }

  @Nested
  class Disk extends AbstractVersionStoreTest {
    /**
     * JUnit gives each test a new temporary directory. The repository goes in a "repo" path inside
     * it, which does not yet exist when the store is made.
     */
    @TempDir
    Path directory;

    @Override
    protected VersionStore<Contents, CommitMeta, Contents.Type> newStore(StoreWorker<Contents, CommitMeta, Contents.Type> worker)
        throws Exception {
      return store(worker, JGitStoreType.DISK, directory.resolve("repo"));
    }
  }
}
