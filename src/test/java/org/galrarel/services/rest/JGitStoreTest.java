/*
 * Runs REST calls against the JGIT store kept on disk in a fresh temporary directory. Checks that
 * a commit moves main, its contents read back, and its message shows in the log.
 */
package org.galrarel.services.rest;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.is;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;
import org.junit.jupiter.api.Test;

@QuarkusTest
@TestProfile(JGitStoreTest.JGitOnDisk.class)
class JGitStoreTest {

  public static class JGitOnDisk implements QuarkusTestProfile {
    @Override
    public Map<String, String> getConfigOverrides() {
      try {
        // createTempDirectory makes a new directory on every call, so each profile start gets an
        // unused path. The repo subdirectory is only named here, not created.
        return Map.of(
            "nessie.version.store.type", "JGIT",
            "nessie.version.store.jgit.type", "DISK",
            "nessie.version.store.jgit.directory", Files.createTempDirectory("jgit").resolve("repo").toString());
      } catch (IOException e) {
        // getConfigOverrides declares no checked exceptions, so the IOException is wrapped.
        throw new UncheckedIOException(e);
      }
    }
  }

  @Test
  void commitsThroughRestIntoAGitRepository() {
    String head = Rest.put("main", "on git", "db.git");
    given().get("/api/v1/trees/tree/main").then().body("hash", is(head));
    given().get("/api/v1/contents/db.git").then().statusCode(200).body("metadataLocation", is("/db.git"));
    given().get("/api/v1/trees/tree/main/log").then().body("operations[0].message", is("on git"));
  }
}
