/*
 * Exercises the contents endpoints. It reads one key at a branch head and at an earlier hash of
 * that branch, and reads several keys at once, where only keys that are present come back.
 */
package org.galrarel.services.rest;

import static io.restassured.RestAssured.given;
import static org.galrarel.services.rest.Rest.create;
import static org.galrarel.services.rest.Rest.json;
import static org.galrarel.services.rest.Rest.put;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.is;

import io.quarkus.test.junit.QuarkusTest;
import org.junit.jupiter.api.Test;

@QuarkusTest
class ContentsResourceTest {

  @Test
  void readsContentsOnARefAndOnAHashOfIt() {
    create("BRANCH", "contents", null).statusCode(200);
    String first = put("contents", "one", "db.k1");
    json().body("{\"commitMeta\":{\"message\":\"two\"},\"operations\":[{\"type\":\"DELETE\",\"key\":{\"elements\":[\"db\",\"k1\"]}}]}")
        .post("/api/v1/trees/branch/contents/commit").then().statusCode(200);
    // After the delete, the head lacks the key. The 404 body carries the status as JSON.
    given().get("/api/v1/contents/db.k1?ref=contents").then().statusCode(404).body("status", is(404));
    // hashOnRef reads at an older commit of the same branch, where the key still exists. The
    // metadataLocation is the one Rest.put derives from the key.
    given().get("/api/v1/contents/db.k1?ref=contents&hashOnRef=" + first).then().statusCode(200)
        .body("type", is("ICEBERG_TABLE"), "metadataLocation", is("/db.k1"));
    // That hash is not on main, so reading it through main is refused.
    given().get("/api/v1/contents/db.k1?ref=main&hashOnRef=" + first).then().statusCode(404);
    given().get("/api/v1/contents/db.k1?ref=nothing").then().statusCode(404);
  }

  @Test
  void readsTheKeysThatArePresent() {
    create("BRANCH", "multi", null).statusCode(200);
    put("multi", "one", "db.m1", "db.m2");
    // The absent requested key is left out rather than returned empty, so only db.m2 comes back.
    json().body("{\"requestedKeys\":[{\"elements\":[\"db\",\"m2\"]},{\"elements\":[\"db\",\"none\"]}]}")
        .post("/api/v1/contents?ref=multi").then().statusCode(200)
        .body("contents.key.elements", contains(contains("db", "m2")), "contents[0].contents.metadataLocation", is("/db.m2"));
    json().body("{\"requestedKeys\":[]}").post("/api/v1/contents?ref=multi").then().statusCode(400);
  }
}
