/*
 * Turns a ConstraintViolationException into an error response. Each violation becomes "path:
 * message", and the parts are sorted and joined with ", ". That text goes to the errorResponse
 * helper with the server config, status 400 and its reason phrase.
 */
package org.galrarel.services.rest;

import java.util.stream.Collectors;
import javax.inject.Inject;
import javax.validation.ConstraintViolationException;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;
import org.galrarel.services.config.ServerConfig;

/** Answers a request that breaks a constraint with 400 and a JSON error body. */
@Provider
public class ValidationExceptionMapper implements ExceptionMapper<ConstraintViolationException> {

  private final ServerConfig config;

  @Inject
  public ValidationExceptionMapper(ServerConfig config) {
    this.config = config;
  }

  @Override
  public Response toResponse(ConstraintViolationException e) {
    // Sorting makes the message independent of the violation set's iteration order, so a "name"
    // and a "hash" violation always come out hash first.
    String message = e.getConstraintViolations().stream()
        .map(v -> v.getPropertyPath() + ": " + v.getMessage())
        .sorted()
        .collect(Collectors.joining(", "));
    return NessieExceptionMapper.errorResponse(
        config, Response.Status.BAD_REQUEST.getStatusCode(), Response.Status.BAD_REQUEST.getReasonPhrase(), message, e);
  }
}
