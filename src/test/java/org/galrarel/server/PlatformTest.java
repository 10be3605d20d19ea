/*
 * Checks the server around the store: timing metrics per store request, the UI page served at tree
 * and commit paths, health, 404 for unknown paths, and the OpenAPI document.
 */
package org.galrarel.server;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import org.junit.jupiter.api.Test;

@QuarkusTest
class PlatformTest {

  @Test
  void storeCallsAreTimed() {
    given().contentType(ContentType.JSON).body("{\"commitMeta\":{\"message\":\"timed\"},\"operations\":[]}")
        .post("/api/v1/trees/branch/main/commit").then().statusCode(200);
    // The commit above must have been timed, so the metrics text includes the count series for
    // commit requests.
    given().get("/q/metrics").then().statusCode(200)
        .body(containsString("nessie_versionstore_request_seconds_count{request=\"commit\",}"));
  }

  @Test
  void uiPathsServeTheUiPage() {
    given().get("/tree/main").then().statusCode(200).body(containsString("<title>galrarel</title>"));
    given().get("/commits/main").then().statusCode(200).body(containsString("<title>galrarel</title>"));
    given().get("/q/health").then().statusCode(200);
    given().get("/nothing/here").then().statusCode(404);
  }

  @Test
  void openApiDescribesTheTreesPath() {
    given().get("/q/openapi").then().statusCode(200).body(containsString("/api/v1/trees/tree/{ref}/log"));
  }
}
