/*
 * Checked exception with only a message, unrelated to the conflict exceptions in the type
 * hierarchy.
 */
package org.galrarel.versioned;

/** A reference, hash or key that the store does not hold. */
public class ReferenceNotFoundException extends Exception {

  public ReferenceNotFoundException(String message) {
    super(message);
  }
}
