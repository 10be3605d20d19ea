/*
 * Implements every version-store operation once, over abstract primitives that read and
 * compare-and-set refs and read and write commits, so a subclass only supplies storage. Each write
 * follows the same steps. It resolves the ref's head and checks it against the caller's expected
 * hash, then writes any new commits, and last moves the ref by compare-and-set from that same
 * head. If another request moves the ref in between, the write fails with
 * ReferenceConflictException, and the commits it already wrote stay stored without any ref. Values
 * and metadata pass through the worker's serializers on the way in and out.
 */
package org.galrarel.versioned.store;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;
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
import org.galrarel.versioned.StoreWorker;
import org.galrarel.versioned.VersionStore;
import org.galrarel.versioned.WithHash;
import org.galrarel.versioned.WithType;

/**
 * The rules of the version store, the same for every store, over a few primitives that read and
 * write refs and commits.
 */
public abstract class AbstractVersionStore<V, M, T> implements VersionStore<V, M, T> {

  /** A commit as the store keeps it: its parent, its metadata, and the keys it sets and removes. */
  public static final class Commit {
    /**
     * The commit this one was written on. Walks over parents stop at noAncestorHash().
     */
    final Hash parent;
    /**
     * Metadata bytes from the worker's serializer. merge compares these bytes to recognise commits
     * already replayed onto a branch.
     */
    final byte[] metadata;
    /**
     * commit() keeps a key in at most one of puts and deletes, and the last operation on that key
     * wins.
     */
    final Map<Key, byte[]> puts;
    final Set<Key> deletes;

    public Commit(Hash parent, byte[] metadata, Map<Key, byte[]> puts, Set<Key> deletes) {
      this.parent = parent;
      this.metadata = metadata;
      this.puts = puts;
      this.deletes = deletes;
    }
  }

  /**
   * Supplies the value and metadata serializers and the value-to-type mapping that getKeys uses.
   */
  private final StoreWorker<V, M, T> worker;

  protected AbstractVersionStore(StoreWorker<V, M, T> worker) {
    this.worker = worker;
  }

  /** The ref of that name, branch or tag, with its head; null when there is none. */
  protected abstract WithHash<NamedRef> readRef(String name);

  /**
   * Every named ref with its head. getNamedRefs returns this stream unchanged.
   */
  protected abstract Stream<WithHash<NamedRef>> readRefs();

  /**
   * Moves the ref from {@code expected} (null: the ref must not exist) to {@code update} (null:
   * remove the ref), if it is still at {@code expected}.
   *
   * @return false when the ref was not at {@code expected}
   */
  protected abstract boolean casRef(NamedRef ref, Hash expected, Hash update);

  /**
   * Lets a raw hash be validated without decoding the commit.
   */
  protected abstract boolean commitExists(Hash hash);

  /** The commit, or null when the store does not hold it. */
  protected abstract Commit readCommit(Hash hash);

  /**
   * Returns the new commit's hash, which commit() and replay() use as the ref target or the next
   * parent.
   */
  protected abstract Hash writeCommit(Hash parent, byte[] metadata, Map<Key, byte[]> puts, Set<Key> deletes);

  /** Every key present at the commit, with its serialized value. */
  protected abstract Map<Key, byte[]> readKeys(Hash hash);

  @Override
  public Hash toHash(NamedRef ref) throws ReferenceNotFoundException {
    // A ref stored under the name but not equal to the requested NamedRef is reported as not
    // found, just like a missing one.
    WithHash<NamedRef> stored = readRef(ref.getName());
    if (stored == null || !stored.getValue().equals(ref)) {
      throw new ReferenceNotFoundException(String.format("Named reference '%s' not found", ref.getName()));
    }
    return stored.getHash();
  }

  @Override
  public WithHash<Ref> toRef(String refOfUnknownType) throws ReferenceNotFoundException {
    // A stored name wins over reading the string as a hash, so a ref named like a hash hides that
    // commit from this lookup.
    WithHash<NamedRef> stored = readRef(refOfUnknownType);
    if (stored != null) {
      return WithHash.of(stored.getHash(), stored.getValue());
    }
    Hash hash;
    // Strings that Hash.of rejects become not-found errors.
    try {
      hash = Hash.of(refOfUnknownType);
    } catch (IllegalArgumentException e) {
      throw new ReferenceNotFoundException(String.format("Reference '%s' not found", refOfUnknownType));
    }
    return WithHash.of(toHash(hash), hash);
  }

  private Hash toHash(Ref ref) throws ReferenceNotFoundException {
    if (ref instanceof NamedRef) {
      return toHash((NamedRef) ref);
    }
    Hash hash = (Hash) ref;
    // The no-ancestor hash has no stored commit but is accepted, because new refs start there.
    if (!hash.equals(noAncestorHash()) && !commitExists(hash)) {
      throw new ReferenceNotFoundException(String.format("Commit '%s' not found", hash.asString()));
    }
    return hash;
  }

  /**
   * Returns the head after the optional check; Optional.empty() skips it. Example: a branch at h2
   * with expected h1 throws a conflict before anything is written.
   */
  private Hash checkedHead(NamedRef ref, Optional<Hash> expectedHash)
      throws ReferenceNotFoundException, ReferenceConflictException {
    Hash head = toHash(ref);
    if (expectedHash.isPresent() && !expectedHash.get().equals(head)) {
      throw new ReferenceConflictException(String.format(
          "Expected hash '%s' of '%s', but it is at '%s'", expectedHash.get(), ref.getName(), head));
    }
    return head;
  }

  /**
   * Final step of every write. Because the compare-and-set starts from the head read at the start,
   * a move by another request in between fails this request instead of being overwritten.
   */
  private void moveRef(NamedRef ref, Hash expected, Hash update) throws ReferenceConflictException {
    if (!casRef(ref, expected, update)) {
      throw new ReferenceConflictException(String.format("'%s' moved while this request wrote", ref.getName()));
    }
  }

  /**
   * Used by transplant, so an unknown hash fails before any commit is written.
   */
  private Commit commitOrThrow(Hash hash) throws ReferenceNotFoundException {
    Commit commit = readCommit(hash);
    if (commit == null) {
      throw new ReferenceNotFoundException(String.format("Commit '%s' not found", hash.asString()));
    }
    return commit;
  }

  @Override
  public Hash commit(BranchName branch, Optional<Hash> expectedHash, M metadata, List<Operation<V>> operations)
      throws ReferenceNotFoundException, ReferenceConflictException {
    // Operations are folded in order and the last one per key wins. Example: Put a then Delete a
    // leaves a only in deletes; Delete a then Put a leaves it only in puts.
    Hash head = checkedHead(branch, expectedHash);
    Map<Key, byte[]> puts = new LinkedHashMap<>();
    Set<Key> deletes = new LinkedHashSet<>();
    for (Operation<V> op : operations) {
      // Operations that are neither Put nor Delete add nothing to the commit.
      if (op instanceof Put) {
        deletes.remove(op.getKey());
        puts.put(op.getKey(), worker.getValueSerializer().toBytes(((Put<V>) op).getValue()));
      } else if (op instanceof Delete) {
        puts.remove(op.getKey());
        deletes.add(op.getKey());
      }
    }
    // The commit is stored before the ref moves. Its parent is the checked head, so the move below
    // succeeds only if the branch is still there.
    Hash commit = writeCommit(head, worker.getMetadataSerializer().toBytes(metadata), puts, deletes);
    moveRef(branch, head, commit);
    return commit;
  }

  @Override
  public void transplant(BranchName targetBranch, Optional<Hash> expectedHash, List<Hash> sequenceToTransplant)
      throws ReferenceNotFoundException, ReferenceConflictException {
    // All hashes are read first, so an unknown one fails with nothing written. The commits are
    // then rewritten in list order on the target head; they keep metadata and changes but get new
    // parents.
    Hash head = checkedHead(targetBranch, expectedHash);
    List<Commit> commits = new ArrayList<>();
    for (Hash hash : sequenceToTransplant) {
      commits.add(commitOrThrow(hash));
    }
    moveRef(targetBranch, head, replay(head, commits));
  }

  @Override
  public void merge(Hash fromHash, BranchName toBranch, Optional<Hash> expectedHash)
      throws ReferenceNotFoundException, ReferenceConflictException {
    Hash head = checkedHead(toBranch, expectedHash);
    // Only validates fromHash; the walk below reads from it directly.
    toHash(fromHash);
    Set<Hash> onBranch = new HashSet<>();
    // A commit replayed onto the branch keeps its metadata: such a commit of fromHash is not replayed again.
    Set<ByteBuffer> metadataOnBranch = new HashSet<>();
    // Collects every commit reachable from the target head, and each one's metadata bytes, down to
    // the root.
    for (Hash h = head; !h.equals(noAncestorHash()); ) {
      onBranch.add(h);
      Commit commit = readCommit(h);
      metadataOnBranch.add(ByteBuffer.wrap(commit.metadata));
      h = commit.parent;
    }
    List<Commit> commits = new ArrayList<>();
    // Walks back from fromHash until it reaches a commit already on the branch or the root.
    // Commits whose metadata already appears on the branch are skipped.
    for (Hash h = fromHash; !h.equals(noAncestorHash()) && !onBranch.contains(h); ) {
      Commit commit = readCommit(h);
      if (!metadataOnBranch.contains(ByteBuffer.wrap(commit.metadata))) {
        commits.add(commit);
      }
      h = commit.parent;
    }
    // The walk collects newest first; reversing replays oldest first. Example: source s1 then s2
    // collects [s2, s1] and replays s1, then s2, so the target log reads s2, s1.
    Collections.reverse(commits);
    moveRef(toBranch, head, replay(head, commits));
  }

  /**
   * Each commit gets the running head as parent. An empty list returns the head unchanged, so the
   * ref stays where it is.
   */
  private Hash replay(Hash head, List<Commit> commits) {
    for (Commit commit : commits) {
      head = writeCommit(head, commit.metadata, commit.puts, commit.deletes);
    }
    return head;
  }

  @Override
  public void assign(NamedRef ref, Optional<Hash> expectedHash, Hash targetHash)
      throws ReferenceNotFoundException, ReferenceConflictException {
    // Both the current head (against the expected hash) and the target are checked before the
    // move. The target may be any stored commit or the no-ancestor hash.
    Hash head = checkedHead(ref, expectedHash);
    toHash(targetHash);
    moveRef(ref, head, targetHash);
  }

  @Override
  public Hash create(NamedRef ref, Optional<Hash> targetHash)
      throws ReferenceNotFoundException, ReferenceAlreadyExistsException {
    // Without a target the ref starts at the no-ancestor hash, an empty history. The target is
    // checked first, so an unknown hash reports not-found even when the name is taken.
    Hash target = toHash(targetHash.orElse(noAncestorHash()));
    // readRef looks up by name only, so a name held by a ref of either kind fails. The
    // compare-and-set from null also catches a creation that races this one.
    if (readRef(ref.getName()) != null || !casRef(ref, null, target)) {
      throw new ReferenceAlreadyExistsException(String.format("Named reference '%s' already exists", ref.getName()));
    }
    return target;
  }

  @Override
  public void delete(NamedRef ref, Optional<Hash> hash) throws ReferenceNotFoundException, ReferenceConflictException {
    // Moving to null removes the ref, starting from the head that passed the expected-hash check.
    moveRef(ref, checkedHead(ref, hash), null);
  }

  @Override
  public Stream<WithHash<NamedRef>> getNamedRefs() {
    return readRefs();
  }

  @Override
  public Stream<WithHash<M>> getCommits(Ref ref) throws ReferenceNotFoundException {
    Hash head = toHash(ref);
    // Walks parent links lazily, newest first. The seed is null for the no-ancestor hash, so an
    // empty ref gives an empty stream. Each step stops once the parent is the no-ancestor hash.
    return Stream.iterate(
            head.equals(noAncestorHash()) ? null : WithHash.of(head, readCommit(head)),
            Objects::nonNull,
            c -> c.getValue().parent.equals(noAncestorHash())
                ? null
                : WithHash.of(c.getValue().parent, readCommit(c.getValue().parent)))
        .map(c -> WithHash.of(c.getHash(), worker.getMetadataSerializer().fromBytes(c.getValue().metadata)));
  }

  @Override
  public Stream<WithType<Key, T>> getKeys(Ref ref) throws ReferenceNotFoundException {
    // Keys come in their natural order. Each value is deserialized only to ask the worker for its
    // type.
    return readKeys(toHash(ref)).entrySet().stream()
        .sorted(Map.Entry.comparingByKey())
        .map(e -> WithType.of(worker.getValueType(worker.getValueSerializer().fromBytes(e.getValue())), e.getKey()));
  }

  @Override
  public V getValue(Ref ref, Key key) throws ReferenceNotFoundException {
    // An absent key gives null.
    return getValues(ref, Collections.singletonList(key)).get(0).orElse(null);
  }

  @Override
  public List<Optional<V>> getValues(Ref ref, List<Key> keys) throws ReferenceNotFoundException {
    // One tree read serves all keys. Results follow the requested order: empty for an absent key,
    // repeated for a repeated key.
    Map<Key, byte[]> present = readKeys(toHash(ref));
    return keys.stream()
        .map(k -> Optional.ofNullable(present.get(k)).map(worker.getValueSerializer()::fromBytes))
        .collect(Collectors.toList());
  }
}
