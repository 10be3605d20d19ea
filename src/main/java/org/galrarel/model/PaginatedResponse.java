package org.galrarel.model;

import javax.annotation.Nullable;

/** A page of a listing: whether more follows, and the token that asks for it. */
public interface PaginatedResponse {

  boolean isHasMore();

  @Nullable
  String getToken();
}
