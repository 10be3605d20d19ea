/*
 * Turns any WebApplicationException that JAX-RS raises into the same kind of error response that
 * store errors get, through NessieExceptionMapper.errorResponse.
 */
package org.galrarel.server.providers;

import javax.inject.Inject;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.services.rest.NessieExceptionMapper;

/** Answers a JAX-RS error (bad request, unknown path, ...) with its status and a JSON error body. */
@Provider
public class ResteasyExceptionMapper implements ExceptionMapper<WebApplicationException> {

  private final ServerConfig config;

  @Inject
  public ResteasyExceptionMapper(ServerConfig config) {
    this.config = config;
  }

  @Override
  public Response toResponse(WebApplicationException e) {
    // Status code and reason phrase come from the response the exception carries, for example 404
    // and Not Found, while the message is the exception's own.
    Response.StatusType status = e.getResponse().getStatusInfo();
    return NessieExceptionMapper.errorResponse(config, status.getStatusCode(), status.getReasonPhrase(), e.getMessage(), e);
  }
}
