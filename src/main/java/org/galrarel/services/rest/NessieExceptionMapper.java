/*
 * Maps the API's client and server exceptions to an HTTP response whose status and reason come
 * from the exception. errorResponse builds that response and is shared with
 * ResteasyExceptionMapper, so every error gets the same JSON shape.
 */
package org.galrarel.services.rest;

import javax.inject.Inject;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;
import org.galrarel.error.BaseNessieClientServerException;
import org.galrarel.error.NessieError;
import org.galrarel.services.config.ServerConfig;

/** Answers a not-found or conflict with its status and a JSON error body. */
@Provider
public class NessieExceptionMapper implements ExceptionMapper<BaseNessieClientServerException> {

  private final ServerConfig config;

  @Inject
  public NessieExceptionMapper(ServerConfig config) {
    this.config = config;
  }

  @Override
  public Response toResponse(BaseNessieClientServerException e) {
    return errorResponse(config, e.getStatus(), e.getReason(), e.getMessage(), e);
  }

  /** The error response of the status, with the stack trace of {@code e} when the config says so. */
  public static Response errorResponse(ServerConfig config, int status, String reason, String message, Throwable e) {
    // The throwable goes into NessieError only when shouldSendStackTraceToAPIClient is true;
    // otherwise null takes its place.
    NessieError error = new NessieError(message, status, reason, config.shouldSendStackTraceToAPIClient() ? e : null);
    // The content type is fixed to JSON for every error response.
    return Response.status(status).entity(error).type(MediaType.APPLICATION_JSON_TYPE).build();
  }
}
