/*
 * Joins the elements with '.', so ["a", "b"] gives "a.b". Unlike the other models, it has no
 * Jackson annotations.
 */
package org.galrarel.model;

import java.util.List;
import javax.validation.constraints.NotNull;
import org.immutables.value.Value;

/** The namespace of a key: its elements but the last, joined by '.'. */
@Value.Immutable
public interface Namespace {

  @NotNull
  String getName();

  static Namespace of(List<String> elements) {
    return ImmutableNamespace.builder().name(String.join(".", elements)).build();
  }
}
