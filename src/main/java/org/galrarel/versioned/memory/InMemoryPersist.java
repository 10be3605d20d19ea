/*
 * Holds refs and serialized commits in concurrent maps, so any store built on it keeps data only
 * while the process runs. Ref updates are compare-and-set on the map's atomic operations. A commit
 * is stored once per hash.
 */
package org.galrarel.versioned.memory;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import org.galrarel.versioned.store.Persist;

/** Keeps refs and commits in maps, for as long as the server runs. */
public class InMemoryPersist implements Persist {

  private final ConcurrentMap<String, String> refs = new ConcurrentHashMap<>();
  private final ConcurrentMap<String, byte[]> commits = new ConcurrentHashMap<>();

  @Override
  public String getRef(String name) {
    return refs.get(name);
  }

  @Override
  public Map<String, String> getRefs() {
    return new HashMap<>(refs);
  }

  @Override
  public boolean casRef(String name, String expected, String update) {
    if (expected == null) {
      // Creating a ref fails for a null update, and putIfAbsent fails when another writer created
      // the name first.
      return update != null && refs.putIfAbsent(name, update) == null;
    }
    return update == null ? refs.remove(name, expected) : refs.replace(name, expected, update);
  }

  @Override
  public byte[] getCommit(String hash) {
    return commits.get(hash);
  }

  @Override
  public void putCommit(String hash, byte[] commit) {
    // The first bytes stored under a hash are kept. A null commit throws before the map is
    // touched.
    commits.putIfAbsent(hash, Objects.requireNonNull(commit));
  }
}
