/*
 * Implements the store primitives over a Persist by turning commits into bytes and refs into
 * strings. writeCommit encodes parent, metadata, puts and deletes with DataOutputStream, sorting
 * keys so equal content gives equal bytes, and stores the bytes under their SHA-256 hex.
 * readCommit decodes the same layout in the same order. A ref is stored as a string carrying its
 * kind and head, and compare-and-set passes those strings through to Persist.casRef. No tree is
 * stored: readKeys replays every commit from the root.
 */
package org.galrarel.versioned.store;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.stream.Stream;
import org.galrarel.versioned.BranchName;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.Key;
import org.galrarel.versioned.NamedRef;
import org.galrarel.versioned.StoreWorker;
import org.galrarel.versioned.TagName;
import org.galrarel.versioned.WithHash;

/**
 * A version store over a {@link Persist}. A commit is kept as its parent, metadata and changed
 * keys, under the SHA-256 of those bytes; a ref is kept as {@code branch:<hash>} or
 * {@code tag:<hash>}.
 */
public class PersistVersionStore<V, M, T> extends AbstractVersionStore<V, M, T> {

  /**
   * Parent of the first commit on any chain and head of a new empty ref. Walks over parents stop
   * on it.
   */
  private static final Hash NO_ANCESTOR = Hash.of("0".repeat(64));

  private final Persist persist;

  public PersistVersionStore(StoreWorker<V, M, T> worker, Persist persist) {
    super(worker);
    this.persist = persist;
  }

  @Override
  public Hash noAncestorHash() {
    return NO_ANCESTOR;
  }

  private static String refValue(NamedRef ref, Hash hash) {
    // A null hash maps to null, so "must not exist" and "remove" reach Persist.casRef unchanged.
    // The prefix comes from the ref's class, so a branch and a tag at one hash store different
    // strings.
    return hash == null ? null : (ref instanceof BranchName ? "branch:" : "tag:") + hash.asString();
  }

  private static WithHash<NamedRef> toRef(String name, String value) {
    // Everything after the first colon is the hash. Any value without the branch prefix is read as
    // a tag.
    int colon = value.indexOf(':');
    NamedRef ref = value.startsWith("branch:") ? BranchName.of(name) : TagName.of(name);
    return WithHash.of(Hash.of(value.substring(colon + 1)), ref);
  }

  @Override
  protected WithHash<NamedRef> readRef(String name) {
    String value = persist.getRef(name);
    return value == null ? null : toRef(name, value);
  }

  @Override
  protected Stream<WithHash<NamedRef>> readRefs() {
    return persist.getRefs().entrySet().stream().map(e -> toRef(e.getKey(), e.getValue()));
  }

  @Override
  protected boolean casRef(NamedRef ref, Hash expected, Hash update) {
    return persist.casRef(ref.getName(), refValue(ref, expected), refValue(ref, update));
  }

  @Override
  protected boolean commitExists(Hash hash) {
    return persist.getCommit(hash.asString()) != null;
  }

  @Override
  protected Commit readCommit(Hash hash) {
    byte[] bytes = persist.getCommit(hash.asString());
    if (bytes == null) {
      return null;
    }
    // Reads in the order writeCommit writes: parent; metadata length and bytes; put count, then
    // key and length-prefixed value for each; delete count, then each key.
    try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes))) {
      Hash parent = Hash.of(in.readUTF());
      byte[] metadata = in.readNBytes(in.readInt());
      Map<Key, byte[]> puts = new LinkedHashMap<>();
      for (int i = in.readInt(); i > 0; i--) {
        Key key = readKey(in);
        puts.put(key, in.readNBytes(in.readInt()));
      }
      Set<Key> deletes = new LinkedHashSet<>();
      for (int i = in.readInt(); i > 0; i--) {
        deletes.add(readKey(in));
      }
      return new Commit(parent, metadata, puts, deletes);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  @Override
  protected Hash writeCommit(Hash parent, byte[] metadata, Map<Key, byte[]> puts, Set<Key> deletes) {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (DataOutputStream out = new DataOutputStream(bytes)) {
      // writeUTF writes a length prefix, so readUTF reads back exactly the parent string.
      out.writeUTF(parent.asString());
      out.writeInt(metadata.length);
      out.write(metadata);
      out.writeInt(puts.size());
      // Sorting by key makes the bytes, and so the hash, independent of the maps' iteration order.
      for (Map.Entry<Key, byte[]> put : new TreeMap<>(puts).entrySet()) {
        writeKey(out, put.getKey());
        out.writeInt(put.getValue().length);
        out.write(put.getValue());
      }
      out.writeInt(deletes.size());
      for (Key key : new TreeSet<>(deletes)) {
        writeKey(out, key);
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    byte[] commit = bytes.toByteArray();
    // The hash is the hex SHA-256 of the exact bytes stored, so writing identical content again
    // gives the same hash.
    Hash hash = Hash.of(sha256(commit));
    persist.putCommit(hash.asString(), commit);
    return hash;
  }

  @Override
  protected Map<Key, byte[]> readKeys(Hash hash) {
    Deque<Commit> history = new ArrayDeque<>();
    // Pushes each commit from the given one down to the root, so the deque iterates root first.
    // Example: c3 on c2 on c1 pushes c3, c2, c1 and iterates c1, c2, c3.
    for (Hash h = hash; !h.equals(NO_ANCESTOR); h = history.peek().parent) {
      history.push(readCommit(h));
    }
    Map<Key, byte[]> keys = new HashMap<>();
    for (Commit commit : history) {
      // Within one commit deletes apply before puts, so a key both deleted and put ends up
      // present. Later commits override earlier ones.
      commit.deletes.forEach(keys::remove);
      keys.putAll(commit.puts);
    }
    return keys;
  }

  private static Key readKey(DataInputStream in) throws IOException {
    List<String> elements = new ArrayList<>();
    for (int i = in.readInt(); i > 0; i--) {
      elements.add(in.readUTF());
    }
    return Key.of(elements);
  }

  /**
   * Writes the element count, then each element, which is the layout readKey expects.
   */
  private static void writeKey(DataOutputStream out, Key key) throws IOException {
    out.writeInt(key.getElements().size());
    for (String element : key.getElements()) {
      out.writeUTF(element);
    }
  }

  private static String sha256(byte[] bytes) {
    try {
      StringBuilder hex = new StringBuilder();
      // %02x keeps leading zeros, giving two hex characters per digest byte.
      for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
        hex.append(String.format("%02x", b));
      }
      return hex.toString();
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }
}
