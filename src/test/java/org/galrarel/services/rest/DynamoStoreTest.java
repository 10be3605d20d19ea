/*
 * Runs REST calls against the DYNAMO store type, initialized at start and pointed at the endpoint
 * from Dynalite.endpoint(). Checks that a commit moves main and its contents read back.
 */
package org.galrarel.services.rest;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.is;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;
import java.util.Map;
import org.galrarel.versioned.dynamodb.Dynalite;
import org.junit.jupiter.api.Test;

@QuarkusTest
@TestProfile(DynamoStoreTest.OnDynamo.class)
class DynamoStoreTest {

  public static class OnDynamo implements QuarkusTestProfile {
    @Override
    public Map<String, String> getConfigOverrides() {
      return Map.of(
          "nessie.version.store.type", "DYNAMO",
          "nessie.version.store.dynamo.initialize", "true",
          "quarkus.dynamodb.endpoint-override", Dynalite.endpoint());
    }
  }

  @Test
  void commitsThroughRestIntoDynamo() {
    String head = Rest.put("main", "on dynamo", "db.dyn");
    // The branch head must equal the hash the commit call returned.
    given().get("/api/v1/trees/tree/main").then().body("hash", is(head));
    given().get("/api/v1/contents/db.dyn").then().statusCode(200).body("metadataLocation", is("/db.dyn"));
  }
}
