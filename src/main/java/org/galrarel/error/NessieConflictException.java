/*
 * Fixes the status and reason to those of HTTP 409 Conflict, read from the JAX-RS status enum. The
 * one-argument form passes a null cause.
 */
package org.galrarel.error;

import javax.ws.rs.core.Response;

/** A name that exists already, or a reference that is not at the expected hash. */
public class NessieConflictException extends BaseNessieClientServerException {

  public NessieConflictException(String message, Throwable cause) {
    super(message, Response.Status.CONFLICT.getStatusCode(), Response.Status.CONFLICT.getReasonPhrase(), cause);
  }

  public NessieConflictException(String message) {
    this(message, null);
  }
}
