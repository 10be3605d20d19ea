/*
 * Jackson reads and writes the generated immutable class. The type name BRANCH is the value of the
 * "type" property that Reference uses to pick this subtype.
 */
package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;
import org.immutables.value.Value;

/** A branch and the hash it points at. */
@Value.Immutable
@JsonTypeName("BRANCH")
@JsonSerialize(as = ImmutableBranch.class)
@JsonDeserialize(as = ImmutableBranch.class)
public interface Branch extends Reference {

  @Override
  @NotBlank
  @Pattern(regexp = REF_NAME_REGEX)
  String getName();

  /**
   * The hash may be null, since Reference marks it nullable.
   */
  static Branch of(String name, String hash) {
    return ImmutableBranch.builder().name(name).hash(hash).build();
  }
}
