/*
 * Gives the REST resources one way to map client names to store names, to resolve a name or hash
 * to a point in history, and to commit. In a multi-tenant request every reference name is kept in
 * the store with an owner/repo/ prefix. storeName adds that prefix on the way in; shownName strips
 * it on the way out and hides other tenants' references. toRefOrThrow and namedRefWithHashOrThrow
 * build on both, and doOps is the one path by which resources write commits.
 */
package org.galrarel.services.rest;

import java.security.Principal;
import java.time.Instant;
import java.util.List;
import java.util.Optional;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.SecurityContext;
import org.galrarel.error.NessieConflictException;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.CommitMeta;
import org.galrarel.model.Contents;
import org.galrarel.model.ImmutableCommitMeta;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.BranchName;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.NamedRef;
import org.galrarel.versioned.Operation;
import org.galrarel.versioned.Ref;
import org.galrarel.versioned.ReferenceConflictException;
import org.galrarel.versioned.ReferenceNotFoundException;
import org.galrarel.versioned.VersionStore;
import org.galrarel.versioned.WithHash;

/** What the REST resources share: the store, the config, the tenant and the caller. */
public abstract class BaseResource {

  /**
   * Injected by JAX-RS for each request; getPrincipal allows it to be null and then reports no
   * caller.
   */
  @Context
  SecurityContext securityContext;

  private final ServerConfig config;
  private final MultiTenant multiTenant;
  private final VersionStore<Contents, CommitMeta, Contents.Type> store;

  /** For the client proxies of the request-scoped resources, which hold no state of their own. */
  protected BaseResource() {
    this(null, null, null);
  }

  protected BaseResource(
      ServerConfig config, MultiTenant multiTenant, VersionStore<Contents, CommitMeta, Contents.Type> store) {
    this.config = config;
    this.multiTenant = multiTenant;
    this.store = store;
  }

  /** The name under which the store keeps a reference of this request's tenant. */
  String storeName(String name) {
    // Example: owner o, repo r and name main give o/r/main. Outside a tenant the name is kept as
    // it is, and the prefix applies only when both owner and repo are set.
    return multiTenant.isMultiTenant() ? multiTenant.getOwner() + "/" + multiTenant.getRepo() + "/" + name : name;
  }

  /** The name a stored reference is shown under in this request, or null when it is another tenant's. */
  String shownName(NamedRef ref) {
    // The prefix is storeName of the empty name: o/r/ in a tenant, empty otherwise.
    String prefix = storeName("");
    String name = ref.getName();
    // Outside a tenant, any name holding a slash belongs to some tenant and is hidden. So o/r/main
    // shows as main for tenant o/r, and as null both for tenant p/q and for a plain request.
    if (multiTenant.isMultiTenant() ? !name.startsWith(prefix) : name.contains("/")) {
      return null;
    }
    return name.substring(prefix.length());
  }

  /** A branch or tag of this request's tenant by name, else a commit by hash. */
  WithHash<Ref> toRefOrThrow(String ref) throws NessieNotFoundException {
    try {
      // The tenant's name is tried first. A named result that shownName rejects, such as a slashed
      // name looked up outside a tenant, falls through to the hash lookup.
      WithHash<Ref> named = store.toRef(storeName(ref));
      if (!(named.getValue() instanceof NamedRef) || shownName((NamedRef) named.getValue()) != null) {
        return named;
      }
    } catch (ReferenceNotFoundException e) {
      // not a name of this tenant: a hash, maybe
    }
    try {
      // The raw text is tried again without the prefix and accepted only when the store reads it
      // as a hash. So a hash needs no tenant prefix, while another tenant's branch name is never
      // reached this way.
      WithHash<Ref> hash = store.toRef(ref);
      if (hash.getValue() instanceof Hash) {
        return hash;
      }
    } catch (ReferenceNotFoundException e) {
      // neither
    }
    throw new NessieNotFoundException(String.format("Reference '%s' not found", ref));
  }

  /** The hash that a reference name or hash stands at; empty when the store has neither. */
  Optional<Hash> getHash(String ref) {
    try {
      return Optional.of(getHashOrThrow(ref));
    } catch (NessieNotFoundException e) {
      return Optional.empty();
    }
  }

  Hash getHashOrThrow(String ref) throws NessieNotFoundException {
    return toRefOrThrow(ref).getHash();
  }

  /**
   * The named reference ({@code null}: the default branch) with its head, or with
   * {@code hashOnRef} when that is given and on the reference's history.
   */
  WithHash<NamedRef> namedRefWithHashOrThrow(String namedRef, String hashOnRef) throws NessieNotFoundException {
    // A null name means the configured default branch.
    String name = namedRef == null ? config.getDefaultBranch() : namedRef;
    try {
      WithHash<Ref> ref = toRefOrThrow(name);
      // A bare hash is rejected here, because only a branch or a tag may be named.
      if (!(ref.getValue() instanceof NamedRef)) {
        throw new NessieNotFoundException(String.format("Named reference '%s' not found", name));
      }
      NamedRef named = (NamedRef) ref.getValue();
      if (hashOnRef == null) {
        return WithHash.of(ref.getHash(), named);
      }
      Hash hash = Hash.of(hashOnRef);
      // The no-ancestor hash is always accepted. Any other hash must turn up in the reference's
      // history, which is read from the head until a commit with that hash is found.
      if (!hash.equals(store.noAncestorHash()) && store.getCommits(named).noneMatch(c -> c.getHash().equals(hash))) {
        throw new NessieNotFoundException(String.format("Hash '%s' is not on reference '%s'", hashOnRef, name));
      }
      return WithHash.of(hash, named);
    } catch (ReferenceNotFoundException e) {
      throw new NessieNotFoundException(e.getMessage(), e);
    }
  }

  VersionStore<Contents, CommitMeta, Contents.Type> getStore() {
    return store;
  }

  ServerConfig getConfig() {
    return config;
  }

  MultiTenant getMultiTenant() {
    return multiTenant;
  }

  SecurityContext getSecurityContext() {
    return securityContext;
  }

  Principal getPrincipal() {
    // A missing security context and a missing user principal both give null.
    return securityContext == null ? null : securityContext.getUserPrincipal();
  }

  /**
   * Commits the operations on the branch. The caller, when there is one, is the committer, and now
   * the commit time; author and author time default to those.
   */
  Hash doOps(String namedBranch, String hash, CommitMeta commit, List<Operation<Contents>> ops)
      throws NessieConflictException, NessieNotFoundException {
    // Example: with no principal, client committer c and no author, committer and author are both
    // c, and both times are now. With a principal p, the committer becomes p whatever the client
    // sent.
    Principal principal = getPrincipal();
    String committer = principal == null ? commit.getCommitter() : principal.getName();
    Instant now = Instant.now();
    CommitMeta meta = ImmutableCommitMeta.builder()
        .from(commit)
        .hash(null)
        .committer(committer)
        .commitTime(now)
        .author(commit.getAuthor() == null ? committer : commit.getAuthor())
        .authorTime(commit.getAuthorTime() == null ? now : commit.getAuthorTime())
        .build();
    try {
      // The branch is looked up under the tenant's store name; an expected hash that was not given
      // is passed on as an empty Optional.
      return store.commit(BranchName.of(storeName(namedBranch)), Optional.ofNullable(hash).map(Hash::of), meta, ops);
    } catch (ReferenceNotFoundException e) {
      throw new NessieNotFoundException(e.getMessage(), e);
    } catch (ReferenceConflictException e) {
      throw new NessieConflictException(e.getMessage(), e);
    }
  }
}
