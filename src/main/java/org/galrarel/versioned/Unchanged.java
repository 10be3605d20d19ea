/*
 * Names a key that a commit touches without altering it; as with Put and Delete, only the static
 * of factory builds one.
 */
package org.galrarel.versioned;

/** Leaves a key as it is. */
public final class Unchanged<V> implements Operation<V> {

  private final Key key;

  private Unchanged(Key key) {
    this.key = key;
  }

  public static <V> Unchanged<V> of(Key key) {
    return new Unchanged<>(key);
  }

  @Override
  public Key getKey() {
    return key;
  }
}
