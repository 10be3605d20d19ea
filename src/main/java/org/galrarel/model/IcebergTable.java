/*
 * Tagged ICEBERG_TABLE for Jackson. Its single required field is the metadata location, which must
 * not be blank when validated.
 */
package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import javax.validation.constraints.NotBlank;
import org.immutables.value.Value;

/** An Iceberg table: the location of its current metadata file. */
@Value.Immutable
@JsonTypeName("ICEBERG_TABLE")
@JsonSerialize(as = ImmutableIcebergTable.class)
@JsonDeserialize(as = ImmutableIcebergTable.class)
public interface IcebergTable extends Contents {

  @NotBlank
  String getMetadataLocation();

  @Override
  default Type getType() {
    return Type.ICEBERG_TABLE;
  }

  static IcebergTable of(String metadataLocation) {
    return ImmutableIcebergTable.builder().metadataLocation(metadataLocation).build();
  }
}
