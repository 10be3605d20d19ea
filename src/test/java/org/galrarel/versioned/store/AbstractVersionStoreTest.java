/*
 * Holds the behaviour every VersionStore must share; each subclass only says how to build its
 * store. Before each test, setUp makes a fresh store with a ContentsStoreWorker and creates branch
 * main with no start hash. The helpers commit without an expected hash, build Iceberg-table puts,
 * and read a branch's messages or a key's metadata location. The tests then check ref naming, what
 * commits apply, optimistic checks against the head, merge and transplant.
 */
package org.galrarel.versioned.store;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import org.galrarel.model.CommitMeta;
import org.galrarel.model.Contents;
import org.galrarel.model.IcebergTable;
import org.galrarel.server.providers.ContentsStoreWorker;
import org.galrarel.versioned.BranchName;
import org.galrarel.versioned.Delete;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.Key;
import org.galrarel.versioned.Operation;
import org.galrarel.versioned.Put;
import org.galrarel.versioned.Ref;
import org.galrarel.versioned.ReferenceAlreadyExistsException;
import org.galrarel.versioned.ReferenceConflictException;
import org.galrarel.versioned.ReferenceNotFoundException;
import org.galrarel.versioned.StoreWorker;
import org.galrarel.versioned.TagName;
import org.galrarel.versioned.Unchanged;
import org.galrarel.versioned.VersionStore;
import org.galrarel.versioned.WithHash;
import org.galrarel.versioned.WithType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The store rules, the same for every store: each store's test names how to make it. */
public abstract class AbstractVersionStoreTest {

  static final BranchName MAIN = BranchName.of("main");
  static final Key A = Key.of(List.of("db", "a"));
  static final Key B = Key.of(List.of("db", "b"));

  /**
   * Replaced before every test, so no state carries from one test to the next.
   */
  VersionStore<Contents, CommitMeta, Contents.Type> store;

  /**
   * Called once per test with a new worker; the store it returns must start with no refs, since
   * setUp then creates main.
   */
  protected abstract VersionStore<Contents, CommitMeta, Contents.Type> newStore(StoreWorker<Contents, CommitMeta, Contents.Type> worker)
      throws Exception;

  @BeforeEach
  void setUp() throws Exception {
    store = newStore(new ContentsStoreWorker());
    store.create(MAIN, Optional.empty());
  }

  @SafeVarargs
  final Hash commit(BranchName branch, String message, Operation<Contents>... ops) throws Exception {
    return store.commit(branch, Optional.empty(), CommitMeta.fromMessage(message), Arrays.asList(ops));
  }

  static Put<Contents> put(Key key, String location) {
    return Put.of(key, IcebergTable.of(location));
  }

  /**
   * Gives the messages newest first, which is the order the tests expect from getCommits.
   */
  List<String> log(BranchName branch) throws Exception {
    return store.getCommits(branch).map(c -> c.getValue().getMessage()).collect(Collectors.toList());
  }

  String location(Ref ref, Key key) throws Exception {
    Contents value = store.getValue(ref, key);
    // Returns null when the key has no value at that ref; the cast holds because these tests store
    // only Iceberg tables.
    return value == null ? null : ((IcebergTable) value).getMetadataLocation();
  }

  @Test
  void refsShareOneNameSpace() throws Exception {
    // A branch created with no start hash points at the store's no-ancestor hash.
    assertEquals(store.noAncestorHash(), store.toHash(MAIN));
    // A tag and a branch cannot share a name: tag "main" is refused even though only the branch
    // exists, yet toHash with TagName "main" finds nothing, because lookup also checks the ref's
    // type.
    assertThrows(ReferenceAlreadyExistsException.class, () -> store.create(TagName.of("main"), Optional.empty()));
    assertThrows(ReferenceAlreadyExistsException.class, () -> store.create(MAIN, Optional.empty()));
    assertThrows(ReferenceNotFoundException.class, () -> store.toHash(TagName.of("main")));
    // Well formed, but no commit in the store has this hash, so creating a ref from it and
    // resolving it both fail.
    Hash unknown = Hash.of("1234567890abcdef1234567890abcdef12345678");
    assertThrows(ReferenceNotFoundException.class, () -> store.create(TagName.of("t"), Optional.of(unknown)));
    assertThrows(ReferenceNotFoundException.class, () -> store.toRef(unknown.asString()));
    assertThrows(ReferenceNotFoundException.class, () -> store.toRef("nothing"));

    Hash head = commit(MAIN, "one", put(A, "a1"));
    // create returns the hash the new ref points to. toRef then resolves a name to its TagName and
    // a hex string to a Hash.
    assertEquals(head, store.create(TagName.of("t"), Optional.of(head)));
    assertEquals(TagName.of("t"), store.toRef("t").getValue());
    assertEquals(head, store.toRef(head.asString()).getValue());
    assertEquals(
        List.of("main", "t"),
        store.getNamedRefs().map(r -> r.getValue().getName()).sorted().collect(Collectors.toList()));
  }

  @Test
  void commitsApplyOperationsOnTheHead() throws Exception {
    Hash first = commit(MAIN, "one", put(A, "a1"), put(B, "b1"));
    // Operations in one commit apply in order, so Unchanged then Put on B leaves b2, while A is
    // removed.
    Hash second = commit(MAIN, "two", Delete.of(A), Unchanged.of(B), put(B, "b2"));

    assertNull(location(MAIN, A));
    assertEquals("b2", location(MAIN, B));
    assertEquals("a1", location(first, A));
    assertEquals("b1", location(first, B));
    // getValues answers in the order of the keys asked for, with an empty Optional for a deleted
    // key.
    assertEquals(
        List.of(Optional.empty(), Optional.of(IcebergTable.of("b2"))), store.getValues(MAIN, List.of(A, B)));
    assertEquals(
        List.of(A, B), store.getKeys(first).map(WithType::getValue).collect(Collectors.toList()));
    // After the delete only B remains, so the first key of main is B, typed as an Iceberg table.
    assertEquals(Contents.Type.ICEBERG_TABLE, store.getKeys(MAIN).findFirst().get().getType());
    assertEquals(List.of("two", "one"), log(MAIN));
    assertEquals(
        List.of(second, first), store.getCommits(MAIN).map(WithHash::getHash).collect(Collectors.toList()));
  }

  @Test
  void expectedHashMustBeTheHead() throws Exception {
    Hash first = commit(MAIN, "one", put(A, "a1"));
    Hash second = commit(MAIN, "two", put(A, "a2"));
    // The head is now second, so every write below that names first as the expected hash must be
    // refused.
    Optional<Hash> stale = Optional.of(first);
    List<Operation<Contents>> ops = List.of(put(B, "b"));
    CommitMeta meta = CommitMeta.fromMessage("three");
    assertThrows(ReferenceConflictException.class, () -> store.commit(MAIN, stale, meta, ops));
    assertThrows(ReferenceConflictException.class, () -> store.assign(MAIN, stale, first));
    assertThrows(ReferenceConflictException.class, () -> store.delete(MAIN, stale));
    assertThrows(ReferenceConflictException.class, () -> store.merge(first, MAIN, stale));
    assertThrows(ReferenceConflictException.class, () -> store.transplant(MAIN, stale, List.of(first)));
    // Even with the right expected hash, moving to a hash with no commit fails as not found.
    assertThrows(
        ReferenceNotFoundException.class,
        () -> store.assign(MAIN, Optional.of(second), Hash.of("abcdefabcdefabcdefabcdefabcdefabcdefabcd")));
    assertThrows(ReferenceNotFoundException.class, () -> store.commit(BranchName.of("none"), Optional.empty(), meta, ops));

    // Moves main back to first; after that, only first is a valid expected hash for deleting main.
    store.assign(MAIN, Optional.of(second), first);
    assertEquals("a1", location(MAIN, A));
    store.delete(MAIN, Optional.of(first));
    assertThrows(ReferenceNotFoundException.class, () -> store.toHash(MAIN));
  }

  @Test
  void mergeReplaysTheMissingCommits() throws Exception {
    // dev forks at base and gains dev1 and dev2, while main gains main1. The merge replays dev1
    // then dev2 on top of main1, so B ends as b1: dev2's put comes after main1's b0.
    Hash base = commit(MAIN, "base", put(A, "a0"));
    BranchName dev = BranchName.of("dev");
    store.create(dev, Optional.of(base));
    commit(dev, "dev1", put(A, "a1"));
    Hash devHead = commit(dev, "dev2", put(B, "b1"));
    commit(MAIN, "main1", put(B, "b0"));

    store.merge(devHead, MAIN, Optional.empty());

    assertEquals(List.of("dev2", "dev1", "main1", "base"), log(MAIN));
    assertEquals("a1", location(MAIN, A));
    assertEquals("b1", location(MAIN, B));
  }

  @Test
  void mergeAgainSkipsTheCommitsAlreadyMerged() throws Exception {
    BranchName dev = BranchName.of("dev");
    Key c = Key.of(List.of("db", "c"));
    Key d = Key.of(List.of("db", "d"));
    store.create(dev, Optional.of(store.toHash(MAIN)));
    store.merge(commit(dev, "d1", put(A, "a1")), MAIN, Optional.empty());
    commit(MAIN, "m1", put(c, "c1"));
    store.merge(commit(dev, "d3", put(d, "d3")), MAIN, Optional.empty());
    commit(MAIN, "m2", put(d, "m2"));

    store.merge(commit(dev, "d4", put(B, "b4")), MAIN, Optional.empty());

    assertEquals(List.of("d4", "m2", "d3", "m1", "d1"), log(MAIN));
    assertEquals("m2", location(MAIN, d));
    assertEquals("b4", location(MAIN, B));
  }

  @Test
  void transplantReplaysTheGivenCommitsInOrder() throws Exception {
    BranchName dev = BranchName.of("dev");
    store.create(dev, Optional.empty());
    Hash one = commit(dev, "dev1", put(A, "a1"));
    commit(dev, "dev2", put(B, "b1"));
    Hash three = commit(dev, "dev3", put(A, "a3"));
    commit(MAIN, "main1", put(B, "b0"));

    // Only one and three are replayed, oldest first, on top of main1. dev2 is skipped, so B keeps
    // main's b0 and A ends as a3.
    store.transplant(MAIN, Optional.empty(), List.of(one, three));

    assertEquals(List.of("dev3", "dev1", "main1"), log(MAIN));
    assertEquals("a3", location(MAIN, A));
    assertEquals("b0", location(MAIN, B));
    Hash unknown = Hash.of("abcdefabcdefabcdefabcdefabcdefabcdefabcd");
    assertThrows(ReferenceNotFoundException.class, () -> store.transplant(MAIN, Optional.empty(), List.of(unknown)));
    // The no-ancestor hash is not a commit, so it cannot be transplanted either.
    Hash root = store.noAncestorHash();
    assertThrows(ReferenceNotFoundException.class, () -> store.transplant(MAIN, Optional.empty(), List.of(root)));
  }
}
