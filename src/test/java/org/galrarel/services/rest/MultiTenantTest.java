/*
 * Checks that the two path segments after /api/v1 select a separate set of references. The same
 * branch name is created under two prefixes, and a commit under one is invisible under the other
 * and under the unprefixed paths.
 */
package org.galrarel.services.rest;

import static io.restassured.RestAssured.given;
import static org.galrarel.services.rest.Rest.json;
import static org.hamcrest.Matchers.everyItem;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.Matchers.not;

import io.quarkus.test.junit.QuarkusTest;
import org.junit.jupiter.api.Test;

@QuarkusTest
class MultiTenantTest {

  @Test
  void eachTenantHasItsOwnReferences() {
    json().body("{\"type\":\"BRANCH\",\"name\":\"tenantDev\"}").post("/api/v1/acme/lake/trees/tree").then().statusCode(200);
    json().body("{\"type\":\"BRANCH\",\"name\":\"tenantDev\"}").post("/api/v1/other/repo/trees/tree").then().statusCode(200);
    json().body("{\"commitMeta\":{\"message\":\"m\"},\"operations\":[{\"type\":\"PUT\",\"key\":{\"elements\":[\"t\"]},"
            + "\"contents\":{\"type\":\"ICEBERG_TABLE\",\"metadataLocation\":\"/acme\"}}]}")
        .post("/api/v1/acme/lake/trees/branch/tenantDev/commit").then().statusCode(200).body("name", is("tenantDev"));

    given().get("/api/v1/acme/lake/contents/t?ref=tenantDev").then().statusCode(200).body("metadataLocation", is("/acme"));
    // The other prefix's branch exists but has no commit, so the key is absent there.
    given().get("/api/v1/other/repo/contents/t?ref=tenantDev").then().statusCode(404);
    given().get("/api/v1/acme/lake/trees").then().body("name", hasItem("tenantDev"));
    // The unprefixed API lists only its own refs, and tenantDev was created only under prefixes.
    given().get("/api/v1/trees").then().body("name", everyItem(not(is("tenantDev"))));
    given().get("/api/v1/trees/tree/tenantDev").then().statusCode(404);
  }
}
