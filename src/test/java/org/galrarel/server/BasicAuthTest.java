/*
 * Runs the server with one embedded user via the OneUser profile. Checks that a commit records the
 * authenticated user as committer and author, whatever committer the body names, and that a wrong
 * password is refused.
 */
package org.galrarel.server;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.is;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;
import io.restassured.http.ContentType;
import java.util.Map;
import org.junit.jupiter.api.Test;

@QuarkusTest
@TestProfile(BasicAuthTest.OneUser.class)
class BasicAuthTest {

  public static class OneUser implements QuarkusTestProfile {
    @Override
    public Map<String, String> getConfigOverrides() {
      return Map.of(
          "quarkus.security.users.embedded.users.alice", "secret",
          "quarkus.security.users.embedded.roles.alice", "user");
    }
  }

  @Test
  void theAuthenticatedUserIsTheCommitter() {
    // Preemptive basic auth sends the credentials on the first request without waiting for a
    // challenge.
    given().auth().preemptive().basic("alice", "secret").contentType(ContentType.JSON)
        .body("{\"commitMeta\":{\"message\":\"signed\",\"committer\":\"mallory\"},\"operations\":[]}")
        .post("/api/v1/trees/branch/main/commit").then().statusCode(200);
    // This read sends no credentials; max=1 returns only the newest commit, the one just written.
    given().get("/api/v1/trees/tree/main/log?max=1").then()
        .body("operations[0].committer", is("alice"), "operations[0].author", is("alice"));
    given().auth().preemptive().basic("alice", "wrong").get("/api/v1/trees").then().statusCode(401);
  }
}
