/*
 * Implements the store's persistence hooks on a JGit repository. Each commit's tree is a flat list
 * of regular-file blobs, one per key, named by toName. writeCommit builds a new tree from the
 * parent's entries plus deletes and puts, and readCommit recovers them by comparing a commit's
 * tree with its first parent's. Refs move through RefUpdate with an expected old id, which gives
 * casRef its compare-and-set. The root hash built in the constructor serves as the parent of every
 * first commit and is treated as holding no keys.
 */
package org.galrarel.versioned.jgit;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.CommitBuilder;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.FileMode;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.PersonIdent;
import org.eclipse.jgit.lib.RefUpdate;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.lib.TreeFormatter;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevWalk;
import org.eclipse.jgit.treewalk.TreeWalk;
import org.galrarel.versioned.BranchName;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.Key;
import org.galrarel.versioned.NamedRef;
import org.galrarel.versioned.StoreWorker;
import org.galrarel.versioned.TagName;
import org.galrarel.versioned.WithHash;
import org.galrarel.versioned.store.AbstractVersionStore;

/**
 * A version store in a git repository: a commit per commit, whose tree holds one blob per key and
 * whose message is the commit's metadata; branches under {@code refs/heads}, tags under
 * {@code refs/tags}. Every history starts at a fixed empty root commit.
 */
public class JGitVersionStore<V, M, T> extends AbstractVersionStore<V, M, T> {

  /**
   * RefUpdate results that count as success; any other result, such as LOCK_FAILURE or REJECTED,
   * makes casRef return false.
   */
  private static final Set<RefUpdate.Result> DONE = EnumSet.of(
      RefUpdate.Result.NEW, RefUpdate.Result.FORCED, RefUpdate.Result.FAST_FORWARD, RefUpdate.Result.NO_CHANGE);

  private final Repository repository;
  private final Hash root;

  public JGitVersionStore(StoreWorker<V, M, T> worker, Repository repository) throws IOException {
    super(worker);
    this.repository = repository;
    try (ObjectInserter inserter = repository.newObjectInserter()) {
      // The root has an empty tree, a fixed identity and a zero timestamp and time zone, so its
      // commit object and hash are the same every time the store is built.
      CommitBuilder commit = commitBuilder(inserter.insert(new TreeFormatter()), "root", new PersonIdent(ident(), 0L, 0));
      root = Hash.of(inserter.insert(commit).name());
      // Flushing writes the inserted objects, so the root can be parsed like any other commit.
      inserter.flush();
    }
  }

  private static PersonIdent ident() {
    return new PersonIdent("galrarel", "galrarel@localhost");
  }

  private static CommitBuilder commitBuilder(ObjectId tree, String message, PersonIdent ident) {
    CommitBuilder commit = new CommitBuilder();
    commit.setTreeId(tree);
    commit.setAuthor(ident);
    commit.setCommitter(ident);
    commit.setMessage(message);
    return commit;
  }

  @Override
  public Hash noAncestorHash() {
    return root;
  }

  private static String refName(NamedRef ref) {
    // Branches live under refs/heads/ and tags under refs/tags/, so branch main becomes
    // refs/heads/main.
    return (ref instanceof BranchName ? Constants.R_HEADS : Constants.R_TAGS) + ref.getName();
  }

  private static ObjectId id(Hash hash) {
    return ObjectId.fromString(hash.asString());
  }

  @Override
  protected WithHash<NamedRef> readRef(String name) {
    // Branches are looked up first. The stream is lazy and findFirst stops at the first hit, so a
    // tag is checked only when no branch has the name. A branch wins if both exist, and the result
    // is null when neither does.
    return Stream.of(BranchName.of(name), TagName.of(name))
        .map(ref -> {
          try {
            org.eclipse.jgit.lib.Ref stored = repository.exactRef(refName(ref));
            return stored == null ? null : WithHash.of(Hash.of(stored.getObjectId().name()), ref);
          } catch (IOException e) {
            throw new UncheckedIOException(e);
          }
        })
        .filter(r -> r != null)
        .findFirst()
        .orElse(null);
  }

  @Override
  protected Stream<WithHash<NamedRef>> readRefs() {
    try {
      List<WithHash<NamedRef>> refs = new ArrayList<>();
      // Only refs under refs/heads/ and refs/tags/ are returned; other refs under refs/ are
      // skipped.
      for (org.eclipse.jgit.lib.Ref ref : repository.getRefDatabase().getRefsByPrefix(Constants.R_REFS)) {
        Hash hash = Hash.of(ref.getObjectId().name());
        if (ref.getName().startsWith(Constants.R_HEADS)) {
          refs.add(WithHash.of(hash, BranchName.of(ref.getName().substring(Constants.R_HEADS.length()))));
        } else if (ref.getName().startsWith(Constants.R_TAGS)) {
          refs.add(WithHash.of(hash, TagName.of(ref.getName().substring(Constants.R_TAGS.length()))));
        }
      }
      return refs.stream();
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  @Override
  protected boolean casRef(NamedRef ref, Hash expected, Hash update) {
    try {
      RefUpdate refUpdate = repository.updateRef(refName(ref));
      // A null expected becomes the zero id, which requires the ref to be absent, so the call
      // creates it.
      refUpdate.setExpectedOldObjectId(expected == null ? ObjectId.zeroId() : id(expected));
      // Forcing allows moves that are not fast-forwards, such as back to an older commit, while
      // the expected old id still guards against concurrent moves.
      refUpdate.setForceUpdate(true);
      if (update == null) {
        return DONE.contains(refUpdate.delete());
      }
      refUpdate.setNewObjectId(id(update));
      return DONE.contains(refUpdate.update());
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  /**
   * Returns null when the hash names no object, names something other than a commit, or is not a
   * valid id; other I/O errors propagate unchecked.
   */
  private RevCommit parse(Hash hash) {
    try (RevWalk walk = new RevWalk(repository)) {
      return walk.parseCommit(id(hash));
    } catch (MissingObjectException | IncorrectObjectTypeException | IllegalArgumentException e) {
      return null;
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  @Override
  protected boolean commitExists(Hash hash) {
    // The root counts as existing because the constructor wrote it into the repository.
    return parse(hash) != null;
  }

  @Override
  protected Commit readCommit(Hash hash) {
    RevCommit commit = parse(hash);
    // The root has no changes of its own, so it reads as no commit, the same as an unknown hash.
    if (commit == null || hash.equals(root)) {
      return null;
    }
    // Only the first parent is read, and a commit with no parent is taken as following the root.
    Hash parent = commit.getParentCount() == 0 ? root : Hash.of(commit.getParent(0).name());
    // With the root as parent the old tree is empty, so every entry of the commit becomes a put.
    Map<String, ObjectId> before = entries(parent.equals(root) ? null : parse(parent).getTree());
    Map<Key, byte[]> puts = new LinkedHashMap<>();
    Set<Key> deletes = new LinkedHashSet<>();
    Map<String, ObjectId> after = entries(commit.getTree());
    // An entry whose blob id is new or differs from the parent's is a put. For example, parent
    // {a:1, b:2} and commit {a:1, b:3, c:4} give puts b and c and no deletes.
    after.forEach((name, id) -> {
      if (!id.equals(before.get(name))) {
        puts.put(toKey(name), blob(id));
      }
    });
    // Names present in the parent but missing from the commit become deletes.
    before.keySet().stream().filter(name -> !after.containsKey(name)).forEach(name -> deletes.add(toKey(name)));
    return new Commit(parent, commit.getFullMessage().getBytes(StandardCharsets.UTF_8), puts, deletes);
  }

  @Override
  protected Hash writeCommit(Hash parent, byte[] metadata, Map<Key, byte[]> puts, Set<Key> deletes) {
    try (ObjectInserter inserter = repository.newObjectInserter()) {
      // A TreeMap keeps entries sorted by name, as a git tree needs. Names are URL-encoded ASCII,
      // so String order matches git's byte order.
      Map<String, ObjectId> tree = new TreeMap<>(entries(parent.equals(root) ? null : parse(parent).getTree()));
      // Deletes are applied before puts, so a key both deleted and put in one commit ends up with
      // the put value.
      deletes.forEach(key -> tree.remove(toName(key)));
      for (Map.Entry<Key, byte[]> put : puts.entrySet()) {
        tree.put(toName(put.getKey()), inserter.insert(Constants.OBJ_BLOB, put.getValue()));
      }
      TreeFormatter formatter = new TreeFormatter();
      tree.forEach((name, id) -> formatter.append(name, FileMode.REGULAR_FILE, id));
      // The message is the metadata decoded as UTF-8, and readCommit encodes it back the same way.
      CommitBuilder commit = commitBuilder(
          inserter.insert(formatter), new String(metadata, StandardCharsets.UTF_8), new PersonIdent(ident()));
      // Every written commit has exactly one parent, which readCommit relies on when it reads only
      // the first.
      commit.setParentId(id(parent));
      ObjectId id = inserter.insert(commit);
      // Flushing before returning lets the new commit be parsed and a ref be pointed at it.
      inserter.flush();
      return Hash.of(id.name());
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  @Override
  protected Map<Key, byte[]> readKeys(Hash hash) {
    Map<Key, byte[]> keys = new HashMap<>();
    // The root's tree is empty, so it holds no keys.
    if (!hash.equals(root)) {
      entries(parse(hash).getTree()).forEach((name, id) -> keys.put(toKey(name), blob(id)));
    }
    return keys;
  }

  /** The blobs of a tree by name; none for no tree. */
  private Map<String, ObjectId> entries(ObjectId tree) {
    Map<String, ObjectId> entries = new HashMap<>();
    if (tree == null) {
      return entries;
    }
    // The walk is not recursive, which suffices because writeCommit writes only top-level files.
    try (TreeWalk walk = new TreeWalk(repository)) {
      walk.addTree(tree);
      while (walk.next()) {
        entries.put(walk.getNameString(), walk.getObjectId(0));
      }
      return entries;
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  private byte[] blob(ObjectId id) {
    try {
      return repository.open(id, Constants.OBJ_BLOB).getBytes();
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  /** A key as a file name: its elements URL-encoded, '.' included, and joined by '.'. */
  private static String toName(Key key) {
    // URLEncoder leaves '.' and '*' as they are, so they are escaped by hand. Escaping '.' keeps
    // the separator unambiguous: [a.b, c] becomes a%2Eb.c, not a.b.c.
    return key.getElements().stream()
        .map(e -> URLEncoder.encode(e, StandardCharsets.UTF_8).replace(".", "%2E").replace("*", "%2A"))
        .collect(Collectors.joining("."));
  }

  private static Key toKey(String name) {
    // The -1 limit keeps trailing empty elements, so [a, ""] written as "a." reads back as two
    // elements. URLDecoder turns %2E, %2A and the encoder's '+' for a space back.
    return Key.of(Arrays.stream(name.split("\\.", -1))
        .map(e -> URLDecoder.decode(e, StandardCharsets.UTF_8))
        .collect(Collectors.toList()));
  }
}
