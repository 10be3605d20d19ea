/*
 * Immutable pair of a value and its type, as getKeys returns for each key.
 */
package org.galrarel.versioned;

/** A value and its type. */
public final class WithType<T, TYPE> {

  private final T value;
  private final TYPE type;

  private WithType(T value, TYPE type) {
    this.value = value;
    this.type = type;
  }

  /**
   * of takes the type first and the value second, the reverse of the constructor's order.
   */
  public static <T, TYPE> WithType<T, TYPE> of(TYPE type, T value) {
    return new WithType<>(value, type);
  }

  public T getValue() {
    return value;
  }

  public TYPE getType() {
    return type;
  }
}
