package org.galrarel.error;

/** A name that exists already, or a reference that is not at the expected hash. */
public class NessieConflictException extends BaseNessieClientServerException {

  public NessieConflictException(String message, Throwable cause) {
    super(message, 409, "Conflict", cause);
  }

  public NessieConflictException(String message) {
    this(message, null);
  }
}
