/*
 * The body of a merge request holds only the source commit's hash. That hash must be non-blank and
 * match the pattern of 16 to 64 hex digits.
 */
package org.galrarel.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;
import org.immutables.value.Value;

/** The commit whose history is merged into a branch. */
@Value.Immutable
@JsonSerialize(as = ImmutableMerge.class)
@JsonDeserialize(as = ImmutableMerge.class)
public interface Merge {

  @NotBlank
  @Pattern(regexp = Reference.HASH_REGEX)
  String getFromHash();
}
