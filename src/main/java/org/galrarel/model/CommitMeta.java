/*
 * Only the message and the properties map are required, and every other field may be null. Jackson
 * maps the generated immutable class in both directions.
 */
package org.galrarel.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import java.time.Instant;
import java.util.Map;
import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;
import org.immutables.value.Value;

/** The metadata of a commit. */
@Value.Immutable
@JsonSerialize(as = ImmutableCommitMeta.class)
@JsonDeserialize(as = ImmutableCommitMeta.class)
public interface CommitMeta {

  /** The commit's hash, set by the server when it hands the commit out. */
  @Nullable
  String getHash();

  @Nullable
  String getCommitter();

  @Nullable
  String getAuthor();

  @Nullable
  String getSignedOffBy();

  @NotNull
  String getMessage();

  @Nullable
  Instant getCommitTime();

  @Nullable
  Instant getAuthorTime();

  @NotNull
  Map<String, String> getProperties();

  /**
   * Builds metadata with just a message. The other fields stay null, and the properties map is
   * empty because Immutables defaults an unset map to empty.
   */
  static CommitMeta fromMessage(String message) {
    return ImmutableCommitMeta.builder().message(message).build();
  }
}
