/*
 * Declares the JSON endpoints under "trees" for listing, reading, creating, moving and deleting
 * branches and tags, and for committing, merging and transplanting onto a branch. The write calls
 * take an optional expectedHash query parameter. A conflict exception is their declared outcome
 * when a name already exists or a reference is not at the expected hash. Names in paths must match
 * the reference name pattern, and given hashes the hash pattern, before the call reaches the
 * implementation.
 */
package org.galrarel.api;

import java.util.List;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.ws.rs.BeanParam;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import org.eclipse.microprofile.openapi.annotations.Operation;
import org.galrarel.api.params.CommitLogParams;
import org.galrarel.api.params.EntriesParams;
import org.galrarel.error.NessieConflictException;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.Branch;
import org.galrarel.model.EntriesResponse;
import org.galrarel.model.LogResponse;
import org.galrarel.model.Merge;
import org.galrarel.model.Operations;
import org.galrarel.model.Reference;
import org.galrarel.model.Tag;
import org.galrarel.model.Transplant;

@Path("trees")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public interface TreeApi {

  @GET
  @Operation(summary = "Every branch and tag, with its hash")
  List<Reference> getAllReferences();

  @GET
  @Path("tree")
  @Operation(summary = "The default branch")
  Branch getDefaultBranch() throws NessieNotFoundException;

  @POST
  @Path("tree")
  @Operation(summary = "Creates a branch or tag at the given hash, or empty")
  Reference createReference(@NotNull @Valid Reference reference)
      throws NessieNotFoundException, NessieConflictException;

  @GET
  @Path("tree/{ref}")
  @Operation(summary = "A branch or tag by name, or a commit by hash")
  Reference getReferenceByName(@NotNull @PathParam("ref") String refName) throws NessieNotFoundException;

  @GET
  @Path("tree/{ref}/entries")
  @Operation(summary = "The keys on a reference, with their types, sorted and paged")
  EntriesResponse getEntries(@NotNull @PathParam("ref") String refName, @Valid @BeanParam EntriesParams params)
      throws NessieNotFoundException;

  @GET
  @Path("tree/{ref}/log")
  @Operation(summary = "The commits of a reference, newest first, paged")
  LogResponse getCommitLog(@NotNull @PathParam("ref") String ref, @Valid @BeanParam CommitLogParams params)
      throws NessieNotFoundException;

  @PUT
  @Path("tag/{tagName}")
  @Operation(summary = "Points a tag at the hash of the given tag")
  void assignTag(
      @NotNull @Pattern(regexp = Reference.REF_NAME_REGEX) @PathParam("tagName") String tagName,
      @Pattern(regexp = Reference.HASH_REGEX) @QueryParam("expectedHash") String oldHash,
      @NotNull @Valid Tag tag)
      throws NessieNotFoundException, NessieConflictException;

  @DELETE
  @Path("tag/{tagName}")
  @Operation(summary = "Deletes a tag")
  void deleteTag(
      @NotNull @Pattern(regexp = Reference.REF_NAME_REGEX) @PathParam("tagName") String tagName,
      @Pattern(regexp = Reference.HASH_REGEX) @QueryParam("expectedHash") String oldHash)
      throws NessieConflictException, NessieNotFoundException;

  @PUT
  @Path("branch/{branchName}")
  @Operation(summary = "Points a branch at the hash of the given branch")
  void assignBranch(
      @NotNull @Pattern(regexp = Reference.REF_NAME_REGEX) @PathParam("branchName") String branchName,
      @Pattern(regexp = Reference.HASH_REGEX) @QueryParam("expectedHash") String oldHash,
      @NotNull @Valid Branch branch)
      throws NessieNotFoundException, NessieConflictException;

  @DELETE
  @Path("branch/{branchName}")
  @Operation(summary = "Deletes a branch")
  void deleteBranch(
      @NotNull @Pattern(regexp = Reference.REF_NAME_REGEX) @PathParam("branchName") String branchName,
      @Pattern(regexp = Reference.HASH_REGEX) @QueryParam("expectedHash") String expectedHash)
      throws NessieConflictException, NessieNotFoundException;

  @POST
  @Path("branch/{branchName}/commit")
  @Operation(summary = "Commits the operations on a branch and returns the branch at its new hash")
  Branch commitMultipleOperations(
      @NotNull @Pattern(regexp = Reference.REF_NAME_REGEX) @PathParam("branchName") String branchName,
      @Pattern(regexp = Reference.HASH_REGEX) @QueryParam("expectedHash") String expectedHash,
      @NotNull @Valid Operations operations)
      throws NessieNotFoundException, NessieConflictException;

  @POST
  @Path("branch/{branchName}/merge")
  @Operation(summary = "Replays the commits of a hash that the branch lacks on top of the branch")
  void mergeRefIntoBranch(
      @NotNull @Pattern(regexp = Reference.REF_NAME_REGEX) @PathParam("branchName") String branchName,
      @Pattern(regexp = Reference.HASH_REGEX) @QueryParam("expectedHash") String expectedHash,
      @NotNull @Valid Merge merge)
      throws NessieNotFoundException, NessieConflictException;

  @POST
  @Path("branch/{branchName}/transplant")
  @Operation(summary = "Replays the given commits, in order, on top of the branch")
  void transplantCommitsIntoBranch(
      @NotNull @Pattern(regexp = Reference.REF_NAME_REGEX) @PathParam("branchName") String branchName,
      @Pattern(regexp = Reference.HASH_REGEX) @QueryParam("expectedHash") String expectedHash,
      @Pattern(regexp = Reference.REF_NAME_REGEX) @QueryParam("fromRefName") String fromRefName,
      @NotNull @Valid Transplant transplant)
      throws NessieNotFoundException, NessieConflictException;
}
