/*
 * Names a key that a commit removes; the private constructor leaves the static of factory as the
 * only way to build one.
 */
package org.galrarel.versioned;

/** Removes a key. */
public final class Delete<V> implements Operation<V> {

  private final Key key;

  private Delete(Key key) {
    this.key = key;
  }

  public static <V> Delete<V> of(Key key) {
    return new Delete<>(key);
  }

  @Override
  public Key getKey() {
    return key;
  }
}
