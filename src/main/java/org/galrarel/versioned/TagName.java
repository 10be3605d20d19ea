/*
 * A NamedRef for tags, built only through of; it never equals a BranchName of the same name.
 */
package org.galrarel.versioned;

public final class TagName extends NamedRef {

  private TagName(String name) {
    super(name);
  }

  public static TagName of(String name) {
    return new TagName(name);
  }
}
