/*
 * Quarkus passes its application ObjectMapper to customize, and turning off date timestamps there
 * makes java.time values come out as text.
 */
package org.galrarel.server.providers;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import io.quarkus.jackson.ObjectMapperCustomizer;
import javax.inject.Singleton;

/** Makes the REST API write commit times as ISO-8601 text, the form the store keeps them in. */
@Singleton
public class RegisterObjectMapper implements ObjectMapperCustomizer {

  @Override
  public void customize(ObjectMapper objectMapper) {
    objectMapper.disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);
  }
}
