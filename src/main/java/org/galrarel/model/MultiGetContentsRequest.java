/*
 * Body of the multi-key contents request. Validation rejects a missing or empty list and any null
 * element in it, while the keys themselves are not cascaded into.
 */
package org.galrarel.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import java.util.List;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import org.immutables.value.Value;

/** The keys whose contents are asked for. */
@Value.Immutable
@JsonSerialize(as = ImmutableMultiGetContentsRequest.class)
@JsonDeserialize(as = ImmutableMultiGetContentsRequest.class)
public interface MultiGetContentsRequest {

  @NotNull
  @Size(min = 1)
  List<@NotNull ContentsKey> getRequestedKeys();
}
