/*
 * Lets JAX-RS bind ContentsKey parameters by converting through ContentsKey's own path-string form
 * in both directions.
 */
package org.galrarel.services.rest;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import javax.ws.rs.ext.ParamConverter;
import javax.ws.rs.ext.ParamConverterProvider;
import javax.ws.rs.ext.Provider;
import org.galrarel.model.ContentsKey;

/** Reads a key path parameter: elements joined by '.'. */
@Provider
public class ContentsKeyParamConverterProvider implements ParamConverterProvider {

  @SuppressWarnings("unchecked")
  @Override
  public <T> ParamConverter<T> getConverter(Class<T> rawType, Type genericType, Annotation[] annotations) {
    // Returning null for any other type tells JAX-RS that this provider has no converter for it,
    // so other providers are asked.
    if (rawType != ContentsKey.class) {
      return null;
    }
    return (ParamConverter<T>) new ParamConverter<ContentsKey>() {
      @Override
      public ContentsKey fromString(String value) {
        // Null passes through as null in both directions.
        return value == null ? null : ContentsKey.fromPathString(value);
      }

      @Override
      public String toString(ContentsKey value) {
        return value == null ? null : value.toPathString();
      }
    };
  }
}
