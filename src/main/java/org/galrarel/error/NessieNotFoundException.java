package org.galrarel.error;

/** A reference, hash or key that does not exist. */
public class NessieNotFoundException extends BaseNessieClientServerException {

  public NessieNotFoundException(String message, Throwable cause) {
    super(message, 404, "Not Found", cause);
  }

  public NessieNotFoundException(String message) {
    this(message, null);
  }
}
