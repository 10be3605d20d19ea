/*
 * Gives each newStore call a PersistVersionStore over a fresh InMemoryPersist, so stores from
 * separate calls share no data and everything is lost when the process ends.
 */
package org.galrarel.server.providers;

import io.quarkus.arc.Unremovable;
import javax.enterprise.context.Dependent;
import org.galrarel.versioned.StoreWorker;
import org.galrarel.versioned.VersionStore;
import org.galrarel.versioned.memory.InMemoryPersist;
import org.galrarel.versioned.store.PersistVersionStore;

/** The store of {@code nessie.version.store.type=INMEMORY}: maps that last as long as the server. */
@Dependent
@Unremovable
public class InMemoryVersionStoreFactory implements VersionStoreFactory {

  @Override
  public <V, M, T> VersionStore<V, M, T> newStore(StoreWorker<V, M, T> worker) {
    return new PersistVersionStore<>(worker, new InMemoryPersist());
  }
}
