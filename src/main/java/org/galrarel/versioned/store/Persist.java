package org.galrarel.versioned.store;

import java.util.Map;

/** Where a {@link PersistVersionStore} keeps its refs and commits. */
public interface Persist {

  /** The stored value of the ref, or null when there is none. */
  String getRef(String name);

  /** Every ref, by name. */
  Map<String, String> getRefs();

  /**
   * Sets the ref from {@code expected} (null: the ref must not exist) to {@code update} (null:
   * remove it), only if it is at {@code expected}; false when it is not.
   */
  boolean casRef(String name, String expected, String update);

  /** The commit's bytes, or null when there is none. */
  byte[] getCommit(String hash);

  /** Stores a commit; commits are content addressed, so storing one twice changes nothing. */
  void putCommit(String hash, byte[] commit);
}
