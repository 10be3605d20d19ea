/*
 * Body of a commit request. Validation descends into the metadata, so a missing message fails, and
 * into each listed operation, none of which may be null.
 */
package org.galrarel.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import java.util.List;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import org.immutables.value.Value;

/** A commit to make: its metadata and its operations. */
@Value.Immutable
@JsonSerialize(as = ImmutableOperations.class)
@JsonDeserialize(as = ImmutableOperations.class)
public interface Operations {

  @NotNull
  @Valid
  CommitMeta getCommitMeta();

  @NotNull
  List<@Valid @NotNull Operation> getOperations();
}
