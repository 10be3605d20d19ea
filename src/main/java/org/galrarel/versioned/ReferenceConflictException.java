/*
 * Checked exception carrying only a message; ReferenceAlreadyExistsException extends it.
 */
package org.galrarel.versioned;

/** A reference that is not at the expected hash, or moved while the store wrote. */
public class ReferenceConflictException extends Exception {

  public ReferenceConflictException(String message) {
    super(message);
  }
}
