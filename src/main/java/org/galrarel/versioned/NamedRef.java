/*
 * Base of BranchName and TagName, holding the name; the package-private constructor keeps
 * subclasses inside this package.
 */
package org.galrarel.versioned;

/** A branch or a tag. Branch and tag names share one name space. */
public abstract class NamedRef implements Ref {

  private final String name;

  NamedRef(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  @Override
  public boolean equals(Object o) {
    // The class must match too, so a branch and a tag of the same name are unequal although their
    // hash codes agree.
    return o != null && o.getClass() == getClass() && ((NamedRef) o).name.equals(name);
  }

  @Override
  public int hashCode() {
    return name.hashCode();
  }

  @Override
  public String toString() {
    return getClass().getSimpleName() + "{" + name + "}";
  }
}
