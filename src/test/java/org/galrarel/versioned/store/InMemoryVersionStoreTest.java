/*
 * Runs the shared store tests against the store made by InMemoryVersionStoreFactory, building a
 * new one for every test with no configuration.
 */
package org.galrarel.versioned.store;

import org.galrarel.model.CommitMeta;
import org.galrarel.model.Contents;
import org.galrarel.server.providers.InMemoryVersionStoreFactory;
import org.galrarel.versioned.StoreWorker;
import org.galrarel.versioned.VersionStore;

class InMemoryVersionStoreTest extends AbstractVersionStoreTest {

  @Override
  protected VersionStore<Contents, CommitMeta, Contents.Type> newStore(StoreWorker<Contents, CommitMeta, Contents.Type> worker) {
    return new InMemoryVersionStoreFactory().newStore(worker);
  }
}
