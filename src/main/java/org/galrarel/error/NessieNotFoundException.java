/*
 * Fixes the status and reason to those of HTTP 404 Not Found. The one-argument form passes a null
 * cause.
 */
package org.galrarel.error;

import javax.ws.rs.core.Response;

/** A reference, hash or key that does not exist. */
public class NessieNotFoundException extends BaseNessieClientServerException {

  public NessieNotFoundException(String message, Throwable cause) {
    super(message, Response.Status.NOT_FOUND.getStatusCode(), Response.Status.NOT_FOUND.getReasonPhrase(), cause);
  }

  public NessieNotFoundException(String message) {
    this(message, null);
  }
}
