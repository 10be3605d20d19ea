/*
 * A hash standing in as a reference, tagged HASH for Jackson. Its name must match the hash pattern
 * rather than the name pattern.
 */
package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;
import org.immutables.value.Value;

/** A commit given by its hash; its name is the hash. */
@Value.Immutable
@JsonTypeName("HASH")
@JsonSerialize(as = ImmutableHash.class)
@JsonDeserialize(as = ImmutableHash.class)
public interface Hash extends Reference {

  @Override
  @NotBlank
  @Pattern(regexp = HASH_REGEX)
  String getName();

  static Hash of(String hash) {
    // Sets name and hash to the same string. For example, Hash.of("0123456789abcdef") gives a name
    // and a hash both equal to that value.
    return ImmutableHash.builder().name(hash).hash(hash).build();
  }
}
