/*
 * Runs one compare-and-set sequence on a ref against InMemoryPersist and against DynamoPersist.
 * The Dynamo run goes through dynalite, using a table name made new for each run.
 */
package org.galrarel.versioned.store;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.UUID;
import org.galrarel.versioned.dynamodb.Dynalite;
import org.galrarel.versioned.dynamodb.DynamoPersist;
import org.galrarel.versioned.memory.InMemoryPersist;
import org.junit.jupiter.api.Test;
import software.amazon.awssdk.http.urlconnection.UrlConnectionHttpClient;
import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.dynamodb.DynamoDbClient;

/** A ref moves only from the state its writer saw: the compare-and-set of each persistence. */
class PersistCasTest {

  /**
   * Traces one ref: creating from null works once, then fails because r exists. A wrong expected
   * value fails, and a to b works. Removing it while expecting the stale a fails, so the map still
   * holds b. Removing it from b works, leaving no value.
   */
  static void movesOnlyFromTheExpectedValue(Persist persist) {
    assertTrue(persist.casRef("r", null, "branch:a"));
    assertFalse(persist.casRef("r", null, "branch:b"));
    assertFalse(persist.casRef("r", "branch:x", "branch:b"));
    assertTrue(persist.casRef("r", "branch:a", "branch:b"));
    assertFalse(persist.casRef("r", "branch:a", null));
    assertEquals(Map.of("r", "branch:b"), persist.getRefs());
    assertTrue(persist.casRef("r", "branch:b", null));
    assertNull(persist.getRef("r"));
  }

  @Test
  void inMemory() {
    movesOnlyFromTheExpectedValue(new InMemoryPersist());
  }

  @Test
  void dynamo() {
    // The client needs no explicit credentials: Dynalite.endpoint() has set the aws.accessKeyId
    // and aws.secretAccessKey system properties, which the SDK's default chain reads.
    DynamoPersist persist = new DynamoPersist(
        DynamoDbClient.builder()
            .region(Region.US_WEST_2)
            .endpointOverride(java.net.URI.create(Dynalite.endpoint()))
            .httpClientBuilder(UrlConnectionHttpClient.builder())
            .build(),
        "cas" + UUID.randomUUID().toString().replace("-", ""));
    // The tables must exist before the first casRef.
    persist.createTables();
    movesOnlyFromTheExpectedValue(persist);
  }
}
