/*
 * Pairs a key with the value a commit sets it to; instances come only from the static of factory,
 * which checks neither argument.
 */
package org.galrarel.versioned;

/** Sets a key to a value. */
public final class Put<V> implements Operation<V> {

  private final Key key;
  private final V value;

  private Put(Key key, V value) {
    this.key = key;
    this.value = value;
  }

  public static <V> Put<V> of(Key key, V value) {
    return new Put<>(key, value);
  }

  @Override
  public Key getKey() {
    return key;
  }

  public V getValue() {
    return value;
  }
}
