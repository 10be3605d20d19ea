/*
 * Bundles the serializers for values and commit metadata with a mapping from a value to its type
 * T.
 */
package org.galrarel.versioned;

/** What a store needs to know of its values and commit metadata. */
public interface StoreWorker<V, M, T> {

  Serializer<V> getValueSerializer();

  Serializer<M> getMetadataSerializer();

  T getValueType(V value);
}
