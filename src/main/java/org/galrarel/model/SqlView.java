/*
 * Tagged VIEW for Jackson, matching the enum constant that the getter returns. Both the SQL text
 * and the dialect must be non-blank when validated.
 */
package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import javax.validation.constraints.NotBlank;
import org.immutables.value.Value;

/** A view: its SQL text and the SQL dialect it is written in. */
@Value.Immutable
@JsonTypeName("VIEW")
@JsonSerialize(as = ImmutableSqlView.class)
@JsonDeserialize(as = ImmutableSqlView.class)
public interface SqlView extends Contents {

  @NotBlank
  String getSqlText();

  @NotBlank
  String getDialect();

  @Override
  default Type getType() {
    return Type.VIEW;
  }
}
