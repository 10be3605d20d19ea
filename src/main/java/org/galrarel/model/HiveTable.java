/*
 * Tagged HIVE_TABLE for Jackson. The definition and each partition are opaque byte arrays, which
 * Jackson writes as Base64 strings. The partition list is required but may be empty.
 */
package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import java.util.List;
import javax.validation.constraints.NotNull;
import org.immutables.value.Value;

/** A Hive table: its serialized definition and partitions. */
@Value.Immutable
@JsonTypeName("HIVE_TABLE")
@JsonSerialize(as = ImmutableHiveTable.class)
@JsonDeserialize(as = ImmutableHiveTable.class)
public interface HiveTable extends Contents {

  @NotNull
  byte[] getTableDefinition();

  @NotNull
  List<byte[]> getPartitions();

  @Override
  default Type getType() {
    return Type.HIVE_TABLE;
  }
}
