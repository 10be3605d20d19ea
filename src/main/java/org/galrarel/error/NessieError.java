/*
 * Holds the fields of an error body. With NON_NULL inclusion, Jackson leaves out every field that
 * is null, so the stack trace is absent whenever no cause was passed.
 */
package org.galrarel.error;

import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.PrintWriter;
import java.io.StringWriter;

/** The JSON body of every error response. */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class NessieError {

  private final String message;
  private final int status;
  private final String reason;
  private final String serverStackTrace;

  /**
   * The error of a failed request.
   *
   * @param cause its stack trace goes into the body, or null to leave it out
   */
  public NessieError(String message, int status, String reason, Throwable cause) {
    this.message = message;
    this.status = status;
    this.reason = reason;
    // The trace is rendered to text once, here, through a StringWriter, and it includes the nested
    // causes that printStackTrace prints.
    if (cause == null) {
      this.serverStackTrace = null;
    } else {
      StringWriter sw = new StringWriter();
      cause.printStackTrace(new PrintWriter(sw));
      this.serverStackTrace = sw.toString();
    }
  }

  public String getMessage() {
    return message;
  }

  public int getStatus() {
    return status;
  }

  public String getReason() {
    return reason;
  }

  public String getServerStackTrace() {
    return serverStackTrace;
  }
}
