/*
 * Two-way conversion between values of T and byte arrays, as StoreWorker hands out.
 */
package org.galrarel.versioned;

/** Turns values into bytes and back. */
public interface Serializer<T> {

  byte[] toBytes(T value);

  T fromBytes(byte[] bytes);
}
