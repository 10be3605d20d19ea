/*
 * Declares what every change in a commit has in common: the key it touches.
 */
package org.galrarel.versioned;

/** One change of a commit: {@link Put}, {@link Delete} or {@link Unchanged}. */
public interface Operation<V> {

  Key getKey();
}
