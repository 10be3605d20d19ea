/*
 * JSON for a reference carries a "type" of BRANCH, TAG or HASH that picks the subtype. The hash is
 * optional but must match the hash pattern when present.
 */
package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import javax.annotation.Nullable;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;

/** A named reference of the catalog, or a plain commit hash. */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes({
  @JsonSubTypes.Type(Branch.class),
  @JsonSubTypes.Type(Tag.class),
  @JsonSubTypes.Type(Hash.class)
})
public interface Reference {

  /** A branch or tag name: a letter, then letters, digits, '_', '.' or '-'. */
  String REF_NAME_REGEX = "^[A-Za-z][A-Za-z0-9_.-]*$";
  // Accepts 16 to 64 hex digits of either case. For example, 40 hex digits pass and 15 do not.
  String HASH_REGEX = "^[0-9a-fA-F]{16,64}$";

  @NotBlank
  String getName();

  @Nullable
  @Pattern(regexp = HASH_REGEX)
  String getHash();
}
