/*
 * A NamedRef for branches, built only through of; it never equals a TagName of the same name.
 */
package org.galrarel.versioned;

public final class BranchName extends NamedRef {

  private BranchName(String name) {
    super(name);
  }

  public static BranchName of(String name) {
    return new BranchName(name);
  }
}
