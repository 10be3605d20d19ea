/*
 * Opens or creates the git repository that a JGitVersionStore keeps its history in, choosing disk
 * or memory from the injected config on every newStore call.
 */
package org.galrarel.server.providers;

import io.quarkus.arc.Unremovable;
import java.io.File;
import java.io.IOException;
import javax.enterprise.context.Dependent;
import javax.inject.Inject;
import org.eclipse.jgit.internal.storage.dfs.DfsRepositoryDescription;
import org.eclipse.jgit.internal.storage.dfs.InMemoryRepository;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.storage.file.FileRepositoryBuilder;
import org.galrarel.server.config.JGitVersionStoreConfig;
import org.galrarel.versioned.StoreWorker;
import org.galrarel.versioned.VersionStore;
import org.galrarel.versioned.jgit.JGitVersionStore;

/**
 * The store of {@code nessie.version.store.type=JGIT}: a git repository in memory, or a bare one
 * on disk at {@code nessie.version.store.jgit.directory}, created when missing.
 */
@Dependent
@Unremovable
public class JGitVersionStoreFactory implements VersionStoreFactory {

  private final JGitVersionStoreConfig config;

  @Inject
  public JGitVersionStoreFactory(JGitVersionStoreConfig config) {
    this.config = config;
  }

  @Override
  public <V, M, T> VersionStore<V, M, T> newStore(StoreWorker<V, M, T> worker) throws IOException {
    Repository repository;
    if (config.getJgitStoreType() == JGitVersionStoreConfig.JGitStoreType.DISK) {
      // A disk store without a configured directory fails here with IllegalStateException instead
      // of falling back to memory.
      String directory = config.getJgitDirectory()
          .orElseThrow(() -> new IllegalStateException("nessie.version.store.jgit.directory is not set"));
      repository = FileRepositoryBuilder.create(new File(directory));
      // An existing repository is reused as it is; only when its object database is absent is a
      // new bare repository, one without a working tree, created.
      if (!repository.getObjectDatabase().exists()) {
        repository.create(true);
      }
    } else {
      // Each call gets a new, empty in-memory repository, so its data lives only as long as that
      // store.
      repository = new InMemoryRepository(new DfsRepositoryDescription("galrarel"));
    }
    return new JGitVersionStore<>(worker, repository);
  }
}
