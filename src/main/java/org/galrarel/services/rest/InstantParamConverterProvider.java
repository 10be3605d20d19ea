/*
 * Lets JAX-RS bind java.time.Instant parameters, parsing them with Instant.parse and writing them
 * with Instant.toString, which use the same ISO-8601 form.
 */
package org.galrarel.services.rest;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.time.Instant;
import javax.ws.rs.ext.ParamConverter;
import javax.ws.rs.ext.ParamConverterProvider;
import javax.ws.rs.ext.Provider;

/** Reads an instant parameter in ISO-8601 form. */
@Provider
public class InstantParamConverterProvider implements ParamConverterProvider {

  @SuppressWarnings("unchecked")
  @Override
  public <T> ParamConverter<T> getConverter(Class<T> rawType, Type genericType, Annotation[] annotations) {
    if (rawType != Instant.class) {
      return null;
    }
    return (ParamConverter<T>) new ParamConverter<Instant>() {
      @Override
      public Instant fromString(String value) {
        // Text that is not an ISO-8601 instant makes Instant.parse throw DateTimeParseException;
        // null stays null.
        return value == null ? null : Instant.parse(value);
      }

      @Override
      public String toString(Instant value) {
        return value == null ? null : value.toString();
      }
    };
  }
}
