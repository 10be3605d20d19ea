/*
 * One change in a commit, picked in JSON by its "type" of PUT, DELETE or UNCHANGED. Every kind
 * names a key, and @Valid cascades into the key's own rules.
 */
package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import org.immutables.value.Value;

/** One change of a commit, on one key. */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes({
  @JsonSubTypes.Type(Operation.Put.class),
  @JsonSubTypes.Type(Operation.Delete.class),
  @JsonSubTypes.Type(Operation.Unchanged.class)
})
public interface Operation {

  // Required on every kind, so a delete or unchanged entry consists of the key alone.
  @NotNull
  @Valid
  ContentsKey getKey();

  /** Sets the key to the contents. */
  @Value.Immutable
  @JsonTypeName("PUT")
  @JsonSerialize(as = ImmutablePut.class)
  @JsonDeserialize(as = ImmutablePut.class)
  interface Put extends Operation {

    /**
     * The contents are validated in turn, so an Iceberg table with a blank location inside a put
     * fails the whole request.
     */
    @NotNull
    @Valid
    Contents getContents();
  }

  /** Removes the key. */
  @Value.Immutable
  @JsonTypeName("DELETE")
  @JsonSerialize(as = ImmutableDelete.class)
  @JsonDeserialize(as = ImmutableDelete.class)
  interface Delete extends Operation {}

  /** Leaves the key as it is. */
  @Value.Immutable
  @JsonTypeName("UNCHANGED")
  @JsonSerialize(as = ImmutableUnchanged.class)
  @JsonDeserialize(as = ImmutableUnchanged.class)
  interface Unchanged extends Operation {}
}
