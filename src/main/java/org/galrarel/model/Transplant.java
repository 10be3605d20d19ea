/*
 * Body of a transplant request. Validation requires at least one hash, each non-null and matching
 * the hash pattern, and the list keeps the order it was given in.
 */
package org.galrarel.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import java.util.List;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;
import org.immutables.value.Value;

/** The commits to replay on a branch, in order. */
@Value.Immutable
@JsonSerialize(as = ImmutableTransplant.class)
@JsonDeserialize(as = ImmutableTransplant.class)
public interface Transplant {

  @NotNull
  @Size(min = 1)
  List<@NotNull @Pattern(regexp = Reference.HASH_REGEX) String> getHashesToTransplant();
}
