/*
 * Immutable pair of a hash and a value, as returned by toRef, getNamedRefs and getCommits to tell
 * what stands at which hash.
 */
package org.galrarel.versioned;

/** A value and the hash it stands at. */
public final class WithHash<T> {

  private final Hash hash;
  private final T value;

  private WithHash(Hash hash, T value) {
    this.hash = hash;
    this.value = value;
  }

  public static <T> WithHash<T> of(Hash hash, T value) {
    return new WithHash<>(hash, value);
  }

  public Hash getHash() {
    return hash;
  }

  public T getValue() {
    return value;
  }
}
