/*
 * Adds the page's entries to the shared hasMore flag and token. Each entry pairs a key with its
 * contents type, not with the contents themselves.
 */
package org.galrarel.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import java.util.List;
import javax.validation.constraints.NotNull;
import org.immutables.value.Value;

/** A page of the keys on a reference, with their types. */
@Value.Immutable
@JsonSerialize(as = ImmutableEntriesResponse.class)
@JsonDeserialize(as = ImmutableEntriesResponse.class)
public interface EntriesResponse extends PaginatedResponse {

  @NotNull
  List<Entry> getEntries();

  /**
   * A nested immutable value with its own generated class, so Jackson reads each entry directly.
   */
  @Value.Immutable
  @JsonSerialize(as = ImmutableEntry.class)
  @JsonDeserialize(as = ImmutableEntry.class)
  interface Entry {

    @NotNull
    Contents.Type getType();

    @NotNull
    ContentsKey getName();
  }
}
