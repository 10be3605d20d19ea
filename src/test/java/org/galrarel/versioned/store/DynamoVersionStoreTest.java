/*
 * Runs the shared store tests against DynamoDB, served by the dynalite process that Dynalite
 * starts once for the run. Each test builds a factory with tracing off, isDynamoInitialize on and
 * a new table prefix.
 */
package org.galrarel.versioned.store;

import java.util.Optional;
import java.util.UUID;
import org.galrarel.model.CommitMeta;
import org.galrarel.model.Contents;
import org.galrarel.server.config.DynamoVersionStoreConfig;
import org.galrarel.server.providers.DynamoVersionStoreFactory;
import org.galrarel.versioned.StoreWorker;
import org.galrarel.versioned.VersionStore;
import org.galrarel.versioned.dynamodb.Dynalite;

class DynamoVersionStoreTest extends AbstractVersionStoreTest {

  @Override
  protected VersionStore<Contents, CommitMeta, Contents.Type> newStore(StoreWorker<Contents, CommitMeta, Contents.Type> worker) {
    // Builds "t", 32 hex digits and "_" afresh for every test, so each store works on its own
    // tables and never sees another test's refs.
    String prefix = "t" + UUID.randomUUID().toString().replace("-", "") + "_";
    return new DynamoVersionStoreFactory(new DynamoVersionStoreConfig() {
      @Override
      public boolean enableTracing() {
        return false;
      }

      @Override
      public String getTablePrefix() {
        return prefix;
      }

      @Override
      public boolean isDynamoInitialize() {
        return true;
      }
    }, "us-west-2", Optional.of(Dynalite.endpoint())).newStore(worker);
  }
}
