/*
 * Declares a versioned key-value store. Named references (branches and tags) point at commit
 * hashes, and commits carry metadata M and changes to values V under Keys. Reads go through any
 * Ref, either a NamedRef or a Hash. Writes take an optional expected hash and report a mismatch as
 * ReferenceConflictException, while unknown names, hashes or keys give ReferenceNotFoundException.
 * noAncestorHash is where create places a reference when no target is given.
 */
package org.galrarel.versioned;

import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

/**
 * Branches, tags and content-addressed commits over a key space of values.
 *
 * @param <V> the values
 * @param <M> the commit metadata
 * @param <T> the value types
 */
public interface VersionStore<V, M, T> {

  /** The head of a branch or tag. */
  Hash toHash(NamedRef ref) throws ReferenceNotFoundException;

  /** A branch or tag by name, else a commit by hash, with the hash it stands at. */
  WithHash<Ref> toRef(String refOfUnknownType) throws ReferenceNotFoundException;

  /** Commits the operations on top of the branch's head and returns the new head. */
  Hash commit(BranchName branch, Optional<Hash> expectedHash, M metadata, List<Operation<V>> operations)
      throws ReferenceNotFoundException, ReferenceConflictException;

  /** Replays the given commits, in order, on top of the branch's head. */
  void transplant(BranchName targetBranch, Optional<Hash> expectedHash, List<Hash> sequenceToTransplant)
      throws ReferenceNotFoundException, ReferenceConflictException;

  /** Replays the commits of {@code fromHash} that the branch does not hold on top of its head. */
  void merge(Hash fromHash, BranchName toBranch, Optional<Hash> expectedHash)
      throws ReferenceNotFoundException, ReferenceConflictException;

  /**
   * Points a branch or tag at targetHash, guarded by the optional expected hash like the other
   * writes.
   */
  void assign(NamedRef ref, Optional<Hash> expectedHash, Hash targetHash)
      throws ReferenceNotFoundException, ReferenceConflictException;

  /** Creates a branch or tag at the target, or at {@link #noAncestorHash()}, and returns that hash. */
  Hash create(NamedRef ref, Optional<Hash> targetHash)
      throws ReferenceNotFoundException, ReferenceAlreadyExistsException;

  /**
   * Removes a branch or tag; the optional hash plays the part of the expected hash.
   */
  void delete(NamedRef ref, Optional<Hash> hash) throws ReferenceNotFoundException, ReferenceConflictException;

  /**
   * Lists every branch and tag with the hash it currently stands at.
   */
  Stream<WithHash<NamedRef>> getNamedRefs();

  /** The commits of the reference, newest first, down to the root. */
  Stream<WithHash<M>> getCommits(Ref ref) throws ReferenceNotFoundException;

  /**
   * Lists the keys a reference holds, each paired with the type the store reports for its value.
   */
  Stream<WithType<Key, T>> getKeys(Ref ref) throws ReferenceNotFoundException;

  /** The value of the key, or null when the reference does not hold it. */
  V getValue(Ref ref, Key key) throws ReferenceNotFoundException;

  /**
   * Reads several keys at one reference; each entry is an Optional rather than the null that
   * getValue uses.
   */
  List<Optional<V>> getValues(Ref ref, List<Key> keys) throws ReferenceNotFoundException;

  /** The hash of the empty history that every history starts from. */
  Hash noAncestorHash();
}
