/*
 * Adds the page's commit metadata to the shared hasMore flag and token. The list field is named
 * operations, although it holds commit metadata.
 */
package org.galrarel.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import java.util.List;
import javax.validation.constraints.NotNull;
import org.immutables.value.Value;

/** A page of a reference's commit log, newest first. */
@Value.Immutable
@JsonSerialize(as = ImmutableLogResponse.class)
@JsonDeserialize(as = ImmutableLogResponse.class)
public interface LogResponse extends PaginatedResponse {

  @NotNull
  List<CommitMeta> getOperations();
}
