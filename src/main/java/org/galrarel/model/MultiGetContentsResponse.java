/*
 * Response of the multi-key contents call: a list pairing each found key with its contents. The
 * JSON carries the contents' "type" property, so a client can rebuild the right subtype.
 */
package org.galrarel.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import java.util.List;
import javax.validation.constraints.NotNull;
import org.immutables.value.Value;

/** The contents of the asked keys that are present. */
@Value.Immutable
@JsonSerialize(as = ImmutableMultiGetContentsResponse.class)
@JsonDeserialize(as = ImmutableMultiGetContentsResponse.class)
public interface MultiGetContentsResponse {

  @NotNull
  List<ContentsWithKey> getContents();

  @Value.Immutable
  @JsonSerialize(as = ImmutableContentsWithKey.class)
  @JsonDeserialize(as = ImmutableContentsWithKey.class)
  interface ContentsWithKey {

    @NotNull
    ContentsKey getKey();

    @NotNull
    Contents getContents();

    /**
     * Convenience factory, where both arguments are required attributes of the generated builder.
     */
    static ContentsWithKey of(ContentsKey key, Contents contents) {
      return ImmutableContentsWithKey.builder().key(key).contents(contents).build();
    }
  }
}
