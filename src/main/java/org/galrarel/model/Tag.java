/*
 * Shaped like a branch but tagged TAG for Jackson, with the name pattern on its name and a
 * nullable hash.
 */
package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;
import org.immutables.value.Value;

/** A tag and the hash it points at. */
@Value.Immutable
@JsonTypeName("TAG")
@JsonSerialize(as = ImmutableTag.class)
@JsonDeserialize(as = ImmutableTag.class)
public interface Tag extends Reference {

  @Override
  @NotBlank
  @Pattern(regexp = REF_NAME_REGEX)
  String getName();

  /**
   * The hash may be null here, since Reference marks it nullable.
   */
  static Tag of(String name, String hash) {
    return ImmutableTag.builder().name(name).hash(hash).build();
  }
}
