/*
 * Declares the JSON endpoints under "contents" that read what keys hold on a reference. Both ref
 * and hashOnRef are optional query parameters. Bean Validation treats a null value as matching a
 * @Pattern, so only values that are given are checked against the name and hash patterns.
 */
package org.galrarel.api;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.parameters.Parameter;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.Contents;
import org.galrarel.model.ContentsKey;
import org.galrarel.model.MultiGetContentsRequest;
import org.galrarel.model.MultiGetContentsResponse;
import org.galrarel.model.Reference;

@Path("contents")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public interface ContentsApi {

  @GET
  @Path("{key}")
  @Operation(summary = "The contents of a key on a reference (the default branch when none is given)")
  Contents getContents(
      @NotNull @Valid @PathParam("key") @Parameter(description = "elements joined by '.'") ContentsKey key,
      @Pattern(regexp = Reference.REF_NAME_REGEX) @QueryParam("ref") String ref,
      @Pattern(regexp = Reference.HASH_REGEX) @QueryParam("hashOnRef") String hashOnRef)
      throws NessieNotFoundException;

  @POST
  @Operation(summary = "The contents of the asked keys that are present")
  MultiGetContentsResponse getMultipleContents(
      @Pattern(regexp = Reference.REF_NAME_REGEX) @QueryParam("ref") String ref,
      @Pattern(regexp = Reference.HASH_REGEX) @QueryParam("hashOnRef") String hashOnRef,
      @NotNull @Valid MultiGetContentsRequest request)
      throws NessieNotFoundException;
}
