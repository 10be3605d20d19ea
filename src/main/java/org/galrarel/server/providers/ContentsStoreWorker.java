/*
 * Turns contents and commit metadata into bytes and back with one shared Jackson mapper, and
 * reports each contents value's type. Both serializers come from the same json helper and differ
 * only in the class they bind, so a value is always read back with the class it was written with.
 */
package org.galrarel.server.providers;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import java.io.IOException;
import java.io.UncheckedIOException;
import org.galrarel.model.CommitMeta;
import org.galrarel.model.Contents;
import org.galrarel.versioned.Serializer;
import org.galrarel.versioned.StoreWorker;

/** Keeps contents and commit metadata in the store as JSON. */
public class ContentsStoreWorker implements StoreWorker<Contents, CommitMeta, Contents.Type> {

  /**
   * JavaTimeModule lets the mapper handle java.time values, and with date timestamps off they are
   * written as ISO-8601 text instead of numbers.
   */
  private static final ObjectMapper MAPPER =
      new ObjectMapper().registerModule(new JavaTimeModule()).disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);

  private static <T> Serializer<T> json(Class<T> type) {
    return new Serializer<T>() {
      @Override
      public byte[] toBytes(T value) {
        try {
          return MAPPER.writerFor(type).writeValueAsBytes(value);
        } catch (IOException e) {
          // Jackson's IOException is rethrown unchecked with the original as its cause.
          throw new UncheckedIOException(e);
        }
      }

      @Override
      public T fromBytes(byte[] bytes) {
        try {
          return MAPPER.readValue(bytes, type);
        } catch (IOException e) {
          throw new UncheckedIOException(e);
        }
      }
    };
  }

  private final Serializer<Contents> contents = json(Contents.class);
  private final Serializer<CommitMeta> metadata = json(CommitMeta.class);

  @Override
  public Serializer<Contents> getValueSerializer() {
    return contents;
  }

  @Override
  public Serializer<CommitMeta> getMetadataSerializer() {
    return metadata;
  }

  @Override
  public Contents.Type getValueType(Contents value) {
    return value.getType();
  }
}
