/*
 * JSON for contents carries a "type" property, and its value picks one of the listed subtypes by
 * that subtype's type name.
 */
package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/** What a key of the catalog holds. */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes({
  @JsonSubTypes.Type(IcebergTable.class),
  @JsonSubTypes.Type(DeltaLakeTable.class),
  @JsonSubTypes.Type(HiveTable.class),
  @JsonSubTypes.Type(HiveDatabase.class),
  @JsonSubTypes.Type(SqlView.class)
})
public interface Contents {

  enum Type {
    ICEBERG_TABLE,
    DELTA_LAKE_TABLE,
    HIVE_TABLE,
    HIVE_DATABASE,
    VIEW
  }

  // Jackson ignores this getter, so it is not written as a second "type" field beside the type id.
  @JsonIgnore
  Type getType();
}
