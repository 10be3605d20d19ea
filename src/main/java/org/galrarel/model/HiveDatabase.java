/*
 * Tagged HIVE_DATABASE for Jackson. The definition is opaque bytes, which Jackson writes as a
 * Base64 string in JSON.
 */
package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import javax.validation.constraints.NotNull;
import org.immutables.value.Value;

/** A Hive database: its serialized definition. */
@Value.Immutable
@JsonTypeName("HIVE_DATABASE")
@JsonSerialize(as = ImmutableHiveDatabase.class)
@JsonDeserialize(as = ImmutableHiveDatabase.class)
public interface HiveDatabase extends Contents {

  @NotNull
  byte[] getDatabaseDefinition();

  /**
   * Returns the constant that matches the JSON type name.
   */
  @Override
  default Type getType() {
    return Type.HIVE_DATABASE;
  }
}
