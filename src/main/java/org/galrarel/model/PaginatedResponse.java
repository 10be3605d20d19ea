/*
 * hasMore defaults to false when omitted and is written as "hasMore", while the token may be null.
 */
package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import javax.annotation.Nullable;
import org.immutables.value.Value;

/** A page of a listing: whether more follows, and the token that asks for it. */
public interface PaginatedResponse {

  @Value.Default
  @JsonProperty("hasMore")
  default boolean isHasMore() {
    return false;
  }

  @Nullable
  String getToken();
}
