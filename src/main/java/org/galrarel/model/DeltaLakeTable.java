/*
 * Jackson picks this type for "type": "DELTA_LAKE_TABLE". Both location histories are required
 * lists, while the last checkpoint may be null.
 */
package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import java.util.List;
import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;
import org.immutables.value.Value;

/** A Delta Lake table: the history of its metadata and checkpoint files. */
@Value.Immutable
@JsonTypeName("DELTA_LAKE_TABLE")
@JsonSerialize(as = ImmutableDeltaLakeTable.class)
@JsonDeserialize(as = ImmutableDeltaLakeTable.class)
public interface DeltaLakeTable extends Contents {

  @NotNull
  List<String> getMetadataLocationHistory();

  @NotNull
  List<String> getCheckpointLocationHistory();

  @Nullable
  String getLastCheckpoint();

  /**
   * Returns the enum constant whose name matches the JSON type name, as every contents subtype
   * does.
   */
  @Override
  default Type getType() {
    return Type.DELTA_LAKE_TABLE;
  }
}
