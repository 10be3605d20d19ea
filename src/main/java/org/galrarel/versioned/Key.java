/*
 * Holds a key as an immutable list of string elements, with equality by list and ordering element
 * by element.
 */
package org.galrarel.versioned;

import java.util.List;

/** The key of a value: a list of elements. */
public final class Key implements Comparable<Key> {

  private final List<String> elements;

  private Key(List<String> elements) {
    // List.copyOf keeps the key apart from later changes to the caller's list and rejects null
    // elements.
    this.elements = List.copyOf(elements);
  }

  public static Key of(List<String> elements) {
    return new Key(elements);
  }

  public List<String> getElements() {
    return elements;
  }

  @Override
  public int compareTo(Key o) {
    // Compares the common prefix first, and if it matches the shorter key sorts first: [a] before
    // [a, b], and [a, c] before [b].
    for (int i = 0; i < Math.min(elements.size(), o.elements.size()); i++) {
      int c = elements.get(i).compareTo(o.elements.get(i));
      if (c != 0) {
        return c;
      }
    }
    return Integer.compare(elements.size(), o.elements.size());
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Key && ((Key) o).elements.equals(elements);
  }

  @Override
  public int hashCode() {
    return elements.hashCode();
  }

  @Override
  public String toString() {
    // This is for display only, since equality uses the element list; keys [a.b] and [a, b] both
    // print a.b.
    return String.join(".", elements);
  }
}
