/*
 * Checks that the config endpoint reports main as the default branch, together with the expected
 * version string.
 */
package org.galrarel.services.rest;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.is;

import io.quarkus.test.junit.QuarkusTest;
import org.junit.jupiter.api.Test;

@QuarkusTest
class ConfigResourceTest {

  @Test
  void configNamesTheDefaultBranchAndVersion() {
    given().get("/api/v1/config").then().statusCode(200).body("defaultBranch", is("main"), "version", is("0.9.0"));
  }
}
