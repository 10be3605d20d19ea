/*
 * Turns on sending server stack traces to clients. Checks that a 404 for an unknown ref carries a
 * trace naming the not-found exception.
 */
package org.galrarel.services.rest;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;
import java.util.Map;
import org.junit.jupiter.api.Test;

@QuarkusTest
@TestProfile(StackTraceTest.SendStackTrace.class)
class StackTraceTest {

  public static class SendStackTrace implements QuarkusTestProfile {
    @Override
    public Map<String, String> getConfigOverrides() {
      return Map.of("nessie.server.send-stacktrace-to-client", "true");
    }
  }

  @Test
  void errorBodiesCarryTheStackTraceWhenConfigured() {
    given().get("/api/v1/trees/tree/unknown").then().statusCode(404)
        .body("serverStackTrace", containsString("NessieNotFoundException"));
  }
}
