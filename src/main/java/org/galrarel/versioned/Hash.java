/*
 * Wraps a commit hash as validated lower-case hex. of lower-cases the text with the root locale,
 * then requires 16 to 64 hex digits, so "ABCDEF0123456789" and "abcdef0123456789" give equal
 * hashes.
 */
package org.galrarel.versioned;

import java.util.Locale;
import java.util.regex.Pattern;

/** The hash of a commit, in lower-case hex. */
public final class Hash implements Ref {

  private static final Pattern HEX = Pattern.compile("[0-9a-f]{16,64}");

  private final String hash;

  private Hash(String hash) {
    this.hash = hash;
  }

  /** @throws IllegalArgumentException when the text is not 16 to 64 hex digits */
  public static Hash of(String hash) {
    // Lower-casing first lets upper-case input pass the pattern and makes equals and hashCode
    // case-blind; Locale.ROOT avoids locale-specific case rules.
    String lower = hash.toLowerCase(Locale.ROOT);
    if (!HEX.matcher(lower).matches()) {
      throw new IllegalArgumentException("Not a hash: " + hash);
    }
    return new Hash(lower);
  }

  public String asString() {
    return hash;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Hash && ((Hash) o).hash.equals(hash);
  }

  @Override
  public int hashCode() {
    return hash.hashCode();
  }

  @Override
  public String toString() {
    return hash;
  }
}
