/*
 * Implements the tree API over the shared VersionStore: listing and looking up references,
 * creating, assigning and deleting them, listing keys and commit logs with paging, and the writes
 * done by commit, merge and transplant. Every name from a request passes through storeName before
 * reaching the store. Every reference leaving the store passes through makeRef and shownName, so a
 * tenant sees only its own references, under their short names. Store exceptions become not-found
 * or conflict exceptions for the mappers, and missing required input becomes BadRequestException.
 */
package org.galrarel.services.rest;

import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.ws.rs.BadRequestException;
import org.galrarel.api.TreeApi;
import org.galrarel.api.params.CommitLogParams;
import org.galrarel.api.params.EntriesParams;
import org.galrarel.error.NessieConflictException;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.Branch;
import org.galrarel.model.CommitMeta;
import org.galrarel.model.Contents;
import org.galrarel.model.ContentsKey;
import org.galrarel.model.EntriesResponse;
import org.galrarel.model.ImmutableCommitMeta;
import org.galrarel.model.ImmutableEntriesResponse;
import org.galrarel.model.ImmutableEntry;
import org.galrarel.model.ImmutableLogResponse;
import org.galrarel.model.LogResponse;
import org.galrarel.model.Merge;
import org.galrarel.model.Operations;
import org.galrarel.model.Reference;
import org.galrarel.model.Tag;
import org.galrarel.model.Transplant;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.BranchName;
import org.galrarel.versioned.Delete;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.Key;
import org.galrarel.versioned.NamedRef;
import org.galrarel.versioned.Operation;
import org.galrarel.versioned.Put;
import org.galrarel.versioned.Ref;
import org.galrarel.versioned.ReferenceAlreadyExistsException;
import org.galrarel.versioned.ReferenceConflictException;
import org.galrarel.versioned.ReferenceNotFoundException;
import org.galrarel.versioned.TagName;
import org.galrarel.versioned.Unchanged;
import org.galrarel.versioned.VersionStore;
import org.galrarel.versioned.WithHash;

/** References, commit logs, entries, commits, merges and transplants. */
@RequestScoped
public class TreeResource extends BaseResource implements TreeApi {

  @Inject
  public TreeResource(
      ServerConfig config, MultiTenant multiTenant, VersionStore<Contents, CommitMeta, Contents.Type> store) {
    super(config, multiTenant, store);
  }

  @Override
  public List<Reference> getAllReferences() {
    // Other tenants' references, for which shownName is null, are dropped before conversion.
    return getStore().getNamedRefs()
        .filter(r -> shownName(r.getValue()) != null)
        .map(this::makeRef)
        .collect(Collectors.toList());
  }

  @Override
  public Branch getDefaultBranch() throws NessieNotFoundException {
    // With no name, namedRefWithHashOrThrow resolves the configured default branch; a tag under
    // that name is rejected below.
    Reference ref = makeRef(namedRefWithHashOrThrow(null, null));
    if (!(ref instanceof Branch)) {
      throw new NessieNotFoundException(String.format("Default branch '%s' not found", ref.getName()));
    }
    return (Branch) ref;
  }

  @Override
  public Reference createReference(Reference reference) throws NessieNotFoundException, NessieConflictException {
    NamedRef ref;
    // The model type decides the store type; anything else, such as a bare hash, is a bad request.
    if (reference instanceof Branch) {
      ref = BranchName.of(storeName(reference.getName()));
    } else if (reference instanceof Tag) {
      ref = TagName.of(storeName(reference.getName()));
    } else {
      throw new BadRequestException("Only a branch or a tag can be created");
    }
    try {
      // A missing hash in the request becomes an empty Optional for the store, and
      // ReferenceAlreadyExistsException becomes a conflict.
      return makeRef(WithHash.of(getStore().create(ref, toHash(reference.getHash())), ref));
    } catch (ReferenceNotFoundException e) {
      throw new NessieNotFoundException(e.getMessage(), e);
    } catch (ReferenceAlreadyExistsException e) {
      throw new NessieConflictException(e.getMessage(), e);
    }
  }

  @Override
  public Reference getReferenceByName(String refName) throws NessieNotFoundException {
    // Accepts a branch, tag or hash and returns it as the matching model type.
    return makeRef(toRefOrThrow(refName));
  }

  @Override
  public EntriesResponse getEntries(String refName, EntriesParams params) throws NessieNotFoundException {
    Stream<EntriesResponse.Entry> entries;
    try {
      // Keys are listed at the hash that the reference or hash resolves to, each with its contents
      // type.
      entries = getStore().getKeys(getHashOrThrow(refName))
          .map(k -> ImmutableEntry.builder().type(k.getType()).name(toContentsKey(k.getValue())).build());
    } catch (ReferenceNotFoundException e) {
      throw new NessieNotFoundException(e.getMessage(), e);
    }
    String token = params.getPageToken();
    if (token != null) {
      // The token is the path string of the first key left out of the previous page, and the
      // filter keeps keys at or after it, so that key opens the next page.
      Key from = toKey(ContentsKey.fromPathString(token));
      entries = entries.filter(e -> toKey(e.getName()).compareTo(from) >= 0);
    }
    ImmutableEntriesResponse.Builder response = ImmutableEntriesResponse.builder();
    // Example: maxRecords 2 with keys a, b, c and d reads a, b and c. Then c is removed and
    // becomes the token. The next call filters from c and returns c and d with no further token.
    List<EntriesResponse.Entry> page = page(entries, params.getMaxRecords());
    if (params.getMaxRecords() != null && page.size() > params.getMaxRecords()) {
      response.isHasMore(true).token(page.remove(page.size() - 1).getName().toPathString());
    }
    return response.entries(page).build();
  }

  @Override
  public LogResponse getCommitLog(String ref, CommitLogParams params) throws NessieNotFoundException {
    // The head is resolved even when a token is given, so an unknown reference fails as not found
    // before paging starts.
    Hash head = getHashOrThrow(ref);
    // The page token is a commit hash, and the log resumes at that commit.
    Hash start = params.getPageToken() == null ? head : Hash.of(params.getPageToken());
    Stream<CommitMeta> log;
    try {
      log = getStore().getCommits(start)
          .map(c -> ImmutableCommitMeta.builder().from(c.getValue()).hash(c.getHash().asString()).build());
    } catch (ReferenceNotFoundException e) {
      throw new NessieNotFoundException(e.getMessage(), e);
    }
    ImmutableLogResponse.Builder response = ImmutableLogResponse.builder();
    List<CommitMeta> page = page(log, params.getMaxRecords());
    if (params.getMaxRecords() != null && page.size() > params.getMaxRecords()) {
      // Example: maxRecords 3 reads four commits; the fourth is removed and its hash becomes the
      // token, so the next page starts with it.
      response.isHasMore(true).token(page.remove(page.size() - 1).getHash());
    }
    return response.operations(page).build();
  }

  /** The first {@code max} items and one more, which tells whether there is a next page. */
  private static <T> List<T> page(Stream<T> items, Integer max) {
    // max + 1L is computed as a long so that Integer.MAX_VALUE does not overflow; a null max reads
    // the whole stream.
    return (max == null ? items : items.limit(max + 1L)).collect(Collectors.toList());
  }

  @Override
  public void assignTag(String tagName, String oldHash, Tag tag) throws NessieNotFoundException, NessieConflictException {
    // Tag and branch names get the tenant prefix before they reach the store.
    assign(TagName.of(storeName(tagName)), oldHash, tag);
  }

  @Override
  public void deleteTag(String tagName, String oldHash) throws NessieConflictException, NessieNotFoundException {
    delete(TagName.of(storeName(tagName)), oldHash);
  }

  @Override
  public void assignBranch(String branchName, String oldHash, Branch branch)
      throws NessieNotFoundException, NessieConflictException {
    assign(BranchName.of(storeName(branchName)), oldHash, branch);
  }

  @Override
  public void deleteBranch(String branchName, String expectedHash)
      throws NessieConflictException, NessieNotFoundException {
    delete(BranchName.of(storeName(branchName)), expectedHash);
  }

  private void assign(NamedRef ref, String oldHash, Reference target)
      throws NessieNotFoundException, NessieConflictException {
    Optional<Hash> hash = toHash(target.getHash());
    // A target without a hash is a bad request, which ResteasyExceptionMapper answers with status
    // 400.
    if (hash.isEmpty()) {
      throw new BadRequestException("The target hash is missing");
    }
    try {
      // A null oldHash becomes an empty Optional for the store.
      getStore().assign(ref, toHash(oldHash), hash.get());
    } catch (ReferenceNotFoundException e) {
      throw new NessieNotFoundException(e.getMessage(), e);
    } catch (ReferenceConflictException e) {
      throw new NessieConflictException(e.getMessage(), e);
    }
  }

  private void delete(NamedRef ref, String oldHash) throws NessieConflictException, NessieNotFoundException {
    try {
      getStore().delete(ref, toHash(oldHash));
    } catch (ReferenceNotFoundException e) {
      throw new NessieNotFoundException(e.getMessage(), e);
    } catch (ReferenceConflictException e) {
      throw new NessieConflictException(e.getMessage(), e);
    }
  }

  @Override
  public Branch commitMultipleOperations(String branchName, String expectedHash, Operations operations)
      throws NessieNotFoundException, NessieConflictException {
    // Operations are converted one by one and keep the client's order.
    List<Operation<Contents>> ops = operations.getOperations().stream()
        .map(TreeResource::toOp)
        .collect(Collectors.toList());
    // doOps fills in committer and times, and commits under the tenant's store name for the
    // branch.
    Hash hash = doOps(branchName, expectedHash, operations.getCommitMeta(), ops);
    // The returned branch carries the name as the client gave it, without the tenant prefix,
    // together with the new commit hash.
    return Branch.of(branchName, hash.asString());
  }

  private static Operation<Contents> toOp(org.galrarel.model.Operation op) {
    Key key = toKey(op.getKey());
    if (op instanceof org.galrarel.model.Operation.Put) {
      return Put.of(key, ((org.galrarel.model.Operation.Put) op).getContents());
    }
    if (op instanceof org.galrarel.model.Operation.Delete) {
      return Delete.of(key);
    }
    // Any operation that is neither a Put nor a Delete becomes Unchanged on its key.
    return Unchanged.of(key);
  }

  @Override
  public void mergeRefIntoBranch(String branchName, String expectedHash, Merge merge)
      throws NessieNotFoundException, NessieConflictException {
    try {
      // The merge source is taken as a bare hash, not a reference name, so it gets no tenant
      // prefix.
      getStore().merge(Hash.of(merge.getFromHash()), BranchName.of(storeName(branchName)), toHash(expectedHash));
    } catch (ReferenceNotFoundException e) {
      throw new NessieNotFoundException(e.getMessage(), e);
    } catch (ReferenceConflictException e) {
      throw new NessieConflictException(e.getMessage(), e);
    }
  }

  @Override
  public void transplantCommitsIntoBranch(String branchName, String expectedHash, String fromRefName, Transplant transplant)
      throws NessieNotFoundException, NessieConflictException {
    List<Hash> hashes = transplant.getHashesToTransplant().stream().map(Hash::of).collect(Collectors.toList());
    try {
      // When a source reference is named, every hash must be in its history, and this is checked
      // before the store is asked to transplant. With no source, the hashes go to the store
      // without this check.
      if (fromRefName != null) {
        // The source is resolved through namedRefWithHashOrThrow, so it is tenant-prefixed and a
        // bare hash is rejected; its whole history is read into a set.
        Set<Hash> onRef = getStore().getCommits(namedRefWithHashOrThrow(fromRefName, null).getValue())
            .map(WithHash::getHash)
            .collect(Collectors.toSet());
        for (Hash hash : hashes) {
          if (!onRef.contains(hash)) {
            throw new NessieNotFoundException(String.format("Hash '%s' is not on reference '%s'", hash, fromRefName));
          }
        }
      }
      getStore().transplant(BranchName.of(storeName(branchName)), toHash(expectedHash), hashes);
    } catch (ReferenceNotFoundException e) {
      throw new NessieNotFoundException(e.getMessage(), e);
    } catch (ReferenceConflictException e) {
      throw new NessieConflictException(e.getMessage(), e);
    }
  }

  private static Optional<Hash> toHash(String hash) {
    // Null maps to empty, meaning no hash was given.
    return Optional.ofNullable(hash).map(Hash::of);
  }

  static Key toKey(ContentsKey key) {
    return Key.of(key.getElements());
  }

  static ContentsKey toContentsKey(Key key) {
    return ContentsKey.of(key.getElements());
  }

  private Reference makeRef(WithHash<? extends Ref> ref) {
    String hash = ref.getHash().asString();
    Ref value = ref.getValue();
    if (value instanceof BranchName) {
      // The model reference is named by shownName, without the tenant prefix; any other Ref, such
      // as a plain hash, becomes a model Hash below.
      return Branch.of(shownName((NamedRef) value), hash);
    }
    if (value instanceof TagName) {
      return Tag.of(shownName((NamedRef) value), hash);
    }
    return org.galrarel.model.Hash.of(hash);
  }
}
