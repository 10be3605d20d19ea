/*
 * Sent in reply to the config endpoint. The default branch may be null, while the version must be
 * a non-blank string.
 */
package org.galrarel.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import javax.annotation.Nullable;
import javax.validation.constraints.NotBlank;
import org.immutables.value.Value;

/** What a client learns of the server: its default branch and version. */
@Value.Immutable
@JsonSerialize(as = ImmutableNessieConfiguration.class)
@JsonDeserialize(as = ImmutableNessieConfiguration.class)
public interface NessieConfiguration {

  @Nullable
  String getDefaultBranch();

  @NotBlank
  String getVersion();
}
