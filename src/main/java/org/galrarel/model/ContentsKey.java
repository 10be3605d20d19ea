/*
 * The list of elements is the key itself, and both the path form and the namespace are derived
 * from it on demand.
 */
package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import org.immutables.value.Value;

/**
 * The key of a table or view: a list of elements. In a path the elements are joined by '.', and a
 * '.' inside an element is written as the group separator {@code \u001D}.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableContentsKey.class)
@JsonDeserialize(as = ImmutableContentsKey.class)
public interface ContentsKey {

  char GROUP_SEPARATOR = '\u001D';

  @NotNull
  @Size(min = 1)
  List<String> getElements();

  /** The elements before the last one. */
  @JsonIgnore
  default Namespace getNamespace() {
    List<String> elements = getElements();
    // Example: elements ["db", "orders"] give namespace "db". A key with one element yields a
    // namespace built from no elements, and an empty element list makes subList throw.
    return Namespace.of(elements.subList(0, elements.size() - 1));
  }

  static ContentsKey of(List<String> elements) {
    return ImmutableContentsKey.builder().elements(elements).build();
  }

  static ContentsKey fromPathString(String encoded) {
    // The limit -1 keeps trailing empty elements, so "a.b." gives ["a", "b", ""]. Each element
    // then has the separator turned back into '.'.
    return of(
        Arrays.stream(encoded.split("\\.", -1))
            .map(e -> e.replace(GROUP_SEPARATOR, '.'))
            .collect(Collectors.toList()));
  }

  default String toPathString() {
    // Example: ["db", "my.table"] becomes "db.my", then the separator, then "table".
    // fromPathString reads that back to the same two elements.
    return getElements().stream()
        .map(e -> e.replace('.', GROUP_SEPARATOR))
        .collect(Collectors.joining("."));
  }
}
