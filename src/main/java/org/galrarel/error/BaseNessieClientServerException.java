/*
 * Holds an HTTP status code and reason phrase beside the message. Subclasses fix both at
 * construction, and getters expose them for the error response.
 */
package org.galrarel.error;

/** A checked failure that the REST API reports to its client with an HTTP status. */
public abstract class BaseNessieClientServerException extends Exception {

  private final int status;
  private final String reason;

  protected BaseNessieClientServerException(String message, int status, String reason, Throwable cause) {
    super(message, cause);
    this.status = status;
    this.reason = reason;
  }

  public int getStatus() {
    return status;
  }

  public String getReason() {
    return reason;
  }
}
