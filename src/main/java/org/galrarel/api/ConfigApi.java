/*
 * Declares the GET endpoint under "config" that returns the server's default branch and version as
 * JSON.
 */
package org.galrarel.api;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import org.eclipse.microprofile.openapi.annotations.Operation;
import org.galrarel.model.NessieConfiguration;

@Path("config")
public interface ConfigApi {

  @GET
  @Produces(MediaType.APPLICATION_JSON)
  @Operation(summary = "The server's default branch and version")
  NessieConfiguration getConfig();
}
