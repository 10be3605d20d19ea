package org.galrarel.server.providers;

import java.io.IOException;
import org.galrarel.versioned.StoreWorker;
import org.galrarel.versioned.VersionStore;

/** Makes the version store of one kind. */
public interface VersionStoreFactory {

  <V, M, T> VersionStore<V, M, T> newStore(StoreWorker<V, M, T> worker) throws IOException;
}
