/*
 * Checked exception for a taken name; as a ReferenceConflictException, handlers of that type catch
 * it too.
 */
package org.galrarel.versioned;

/** A branch or tag name that is taken. */
public class ReferenceAlreadyExistsException extends ReferenceConflictException {

  public ReferenceAlreadyExistsException(String message) {
    super(message);
  }
}
