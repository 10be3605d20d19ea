/*
 * Drives the trees endpoints through the Rest helpers. It lists refs and the default branch,
 * creates refs and resolves them by name or hash, and pages the log and entries. It also assigns
 * and deletes tags and branches, merges, transplants, and checks the JSON error bodies. Each test
 * creates refs under names no other test uses.
 */
package org.galrarel.services.rest;

import static io.restassured.RestAssured.given;
import static org.galrarel.services.rest.Rest.create;
import static org.galrarel.services.rest.Rest.hash;
import static org.galrarel.services.rest.Rest.json;
import static org.galrarel.services.rest.Rest.put;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasItems;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.Matchers.notNullValue;

import io.quarkus.test.junit.QuarkusTest;
import org.junit.jupiter.api.Test;

@QuarkusTest
class TreeResourceTest {

  @Test
  void listsReferencesAndTheDefaultBranch() {
    create("TAG", "listed", null).statusCode(200);
    given().get("/api/v1/trees").then().statusCode(200)
        .body("name", hasItems("main", "listed"), "find { it.name == 'listed' }.type", is("TAG"));
    // GET on the tree path without a name returns the default branch.
    given().get("/api/v1/trees/tree").then().statusCode(200).body("type", is("BRANCH"), "name", is("main"));
  }

  @Test
  void createsAndReadsReferencesByNameOrHash() {
    create("BRANCH", "created", null).statusCode(200).body("name", is("created"), "hash", notNullValue());
    String head = put("created", "one", "db.c1");
    create("TAG", "createdTag", head).statusCode(200).body("type", is("TAG"), "hash", is(head));
    given().get("/api/v1/trees/tree/createdTag").then().statusCode(200).body("hash", is(head));
    // A raw commit hash resolves as a ref of type HASH whose name is the hash itself.
    given().get("/api/v1/trees/tree/{hash}", head).then().statusCode(200).body("type", is("HASH"), "name", is(head));
  }

  @Test
  void commitsAndPagesTheLogAndEntries() {
    create("BRANCH", "paged", null).statusCode(200);
    String first = put("paged", "one", "db.b", "db.a");
    String second = put("paged", "two", "db.c");
    // The log runs newest first. With max=1 the first page holds the second commit, and its token
    // is the next, older hash.
    given().get("/api/v1/trees/tree/paged/log?max=1").then().statusCode(200)
        .body("operations.hash", contains(second), "operations[0].commitTime", notNullValue(),
            "hasMore", is(true), "token", is(first));
    // The token continues at the first commit, the last one, so no more pages follow.
    given().get("/api/v1/trees/tree/paged/log?max=1&pageToken=" + first).then().statusCode(200)
        .body("operations.message", contains("one"), "hasMore", is(false));
    // An unknown ref gives 404 even when the page token names a real commit.
    given().get("/api/v1/trees/tree/unknown/log?pageToken=" + first).then().statusCode(404);
    // Entries are sorted by key, so db.a comes before db.b although they were put in the other
    // order. The token is the dotted name of the first key left, db.c.
    given().get("/api/v1/trees/tree/paged/entries?max=2").then().statusCode(200)
        .body("entries.name.elements", contains(contains("db", "a"), contains("db", "b")),
            "entries.type", contains("ICEBERG_TABLE", "ICEBERG_TABLE"), "hasMore", is(true), "token", is("db.c"));
    given().get("/api/v1/trees/tree/paged/entries?max=2&pageToken=db.c").then().statusCode(200)
        .body("entries.name.elements", contains(contains("db", "c")), "hasMore", is(false));
  }

  @Test
  void assignsAndDeletesTags() {
    create("BRANCH", "tagged", null).statusCode(200);
    String one = put("tagged", "one", "db.t");
    String two = put("tagged", "two", "db.u");
    create("TAG", "moving", one).statusCode(200);
    // The expected current hash goes in the query and the new target in the body. 204 means no
    // response body.
    json().body("{\"type\":\"TAG\",\"name\":\"moving\",\"hash\":\"" + two + "\"}")
        .put("/api/v1/trees/tag/moving?expectedHash=" + one).then().statusCode(204);
    given().get("/api/v1/trees/tree/moving").then().body("hash", is(two));
    // Deleting with the ref's current hash succeeds, and afterwards the name resolves to nothing.
    given().delete("/api/v1/trees/tag/moving?expectedHash=" + two).then().statusCode(204);
    given().get("/api/v1/trees/tree/moving").then().statusCode(404);
  }

  @Test
  void assignsAndDeletesBranches() {
    create("BRANCH", "assigned", null).statusCode(200);
    String one = put("assigned", "one", "db.t");
    String two = put("assigned", "two", "db.u");
    // A branch can be assigned backwards, here from its second commit to its first.
    json().body("{\"type\":\"BRANCH\",\"name\":\"assigned\",\"hash\":\"" + one + "\"}")
        .put("/api/v1/trees/branch/assigned?expectedHash=" + two).then().statusCode(204);
    given().get("/api/v1/trees/tree/assigned").then().body("hash", is(one));
    given().delete("/api/v1/trees/branch/assigned?expectedHash=" + one).then().statusCode(204);
    given().get("/api/v1/trees/tree/assigned").then().statusCode(404);
  }

  @Test
  void mergesABranchIntoAnother() {
    create("BRANCH", "mergeTarget", null).statusCode(200);
    create("BRANCH", "mergeSource", null).statusCode(200);
    put("mergeSource", "s1", "db.s1");
    String source = put("mergeSource", "s2", "db.s2");
    // Both source commits are replayed onto the empty target in order, so its log lists them
    // newest first.
    json().body("{\"fromHash\":\"" + source + "\"}").post("/api/v1/trees/branch/mergeTarget/merge").then().statusCode(204);
    given().get("/api/v1/trees/tree/mergeTarget/log").then().body("operations.message", contains("s2", "s1"));
  }

  @Test
  void transplantsOnlyCommitsOfTheNamedRef() {
    create("BRANCH", "transplantTarget", null).statusCode(200);
    create("BRANCH", "transplantSource", null).statusCode(200);
    String one = put("transplantSource", "t1", "db.t1");
    put("transplantSource", "t2", "db.t2");
    String other = put("main", "elsewhere", "db.main");
    // A hash that is not on fromRefName is refused with 404, although it exists in the store.
    json().body("{\"hashesToTransplant\":[\"" + other + "\"]}")
        .post("/api/v1/trees/branch/transplantTarget/transplant?fromRefName=transplantSource").then().statusCode(404);
    // Only the named commit is transplanted and t2 stays behind, so the target holds db.t1 alone
    // with one log entry.
    json().body("{\"hashesToTransplant\":[\"" + one + "\"]}")
        .post("/api/v1/trees/branch/transplantTarget/transplant?fromRefName=transplantSource").then().statusCode(204);
    given().get("/api/v1/trees/tree/transplantTarget/entries").then()
        .body("entries.name.elements", contains(contains("db", "t1")));
    given().get("/api/v1/trees/tree/transplantTarget/log").then().body("operations.message", contains("t1"));
  }

  @Test
  void errorsComeBackAsJson() {
    create("BRANCH", "errors", null).statusCode(200);
    String head = put("errors", "one", "db.e");
    given().get("/api/v1/trees/tree/unknown").then().statusCode(404).body("status", is(404), "reason", is("Not Found"));
    // A tag cannot take the name of an existing branch, because names are unique across kinds.
    create("TAG", "errors", null).statusCode(409).body("status", is(409));
    // A well-formed hash with no commit behind it is not found.
    create("BRANCH", "unknownTarget", "abcdef0123456789abcdef0123456789abcdef01").statusCode(404);
    // HASH is not a kind of ref that can be created.
    create("HASH", head, head).statusCode(400).body("status", is(400));
    // A slash is refused in a ref name, and the 400 body explains why.
    create("BRANCH", "bad/name", null).statusCode(400).body("message", notNullValue());
    // A create request without a body is a bad request.
    json().post("/api/v1/trees/tree").then().statusCode(400);
    put("errors", "two", "db.f");
    // After the second put, head is stale, so this commit conflicts. Without the stack-trace
    // setting, the body has no serverStackTrace.
    json().body("{\"commitMeta\":{\"message\":\"stale\"},\"operations\":[]}")
        .post("/api/v1/trees/branch/errors/commit?expectedHash=" + head).then().statusCode(409)
        .body("reason", is("Conflict"), "serverStackTrace", is((Object) null));
    // Delete also checks the expected hash and refuses a stale one.
    given().delete("/api/v1/trees/branch/errors?expectedHash=" + head).then().statusCode(409);
  }
}
