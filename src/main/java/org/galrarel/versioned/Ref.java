package org.galrarel.versioned;

/** A named reference or a hash. */
public interface Ref {
}
