/*
 * Static helpers that build JSON bodies by string concatenation and call the trees endpoints. Each
 * returns either the response for further checks or the hash extracted from it.
 */
package org.galrarel.services.rest;

import static io.restassured.RestAssured.given;

import io.restassured.http.ContentType;
import io.restassured.response.ValidatableResponse;
import io.restassured.specification.RequestSpecification;

/** Calls of the REST API that the tests share. */
final class Rest {

  private Rest() {
  }

  static RequestSpecification json() {
    return given().contentType(ContentType.JSON);
  }

  /**
   * Fails the calling test unless the ref resolves with 200.
   */
  static String hash(String ref) {
    return given().get("/api/v1/trees/tree/{ref}", ref).then().statusCode(200).extract().path("hash");
  }

  static ValidatableResponse create(String type, String name, String hash) {
    // A null hash leaves the hash field out of the body, so no target is sent.
    String target = hash == null ? "" : ",\"hash\":\"" + hash + "\"";
    return json().body("{\"type\":\"" + type + "\",\"name\":\"" + name + "\"" + target + "}")
        .post("/api/v1/trees/tree").then();
  }

  /** Puts an Iceberg table at each key ("db.t1") on the branch and returns the new hash. */
  static String put(String branch, String message, String... keys) {
    StringBuilder ops = new StringBuilder();
    for (String key : keys) {
      // Dots split a key into elements: db.t1 gives db and t1, with metadataLocation /db.t1. Names
      // and messages are not escaped, so they must contain no quotes.
      ops.append(ops.length() == 0 ? "" : ",")
          .append("{\"type\":\"PUT\",\"key\":{\"elements\":[\"").append(key.replace(".", "\",\""))
          .append("\"]},\"contents\":{\"type\":\"ICEBERG_TABLE\",\"metadataLocation\":\"/").append(key).append("\"}}");
    }
    return json().body("{\"commitMeta\":{\"message\":\"" + message + "\"},\"operations\":[" + ops + "]}")
        .post("/api/v1/trees/branch/{branch}/commit", branch)
        .then().statusCode(200).extract().path("hash");
  }
}
