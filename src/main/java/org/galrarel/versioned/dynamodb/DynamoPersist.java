/*
 * Stores refs and serialized commits in DynamoDB. Refs are name-to-value strings moved only by
 * conditional writes in casRef. Commits are byte blobs keyed by hash and written without
 * conditions. createTables must run before the other calls when the tables may be missing. Every
 * read is strongly consistent, so a ref just moved by casRef reads back at its new value.
 */
package org.galrarel.versioned.dynamodb;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import org.galrarel.versioned.store.Persist;
import software.amazon.awssdk.core.SdkBytes;
import software.amazon.awssdk.core.retry.backoff.FixedDelayBackoffStrategy;
import software.amazon.awssdk.services.dynamodb.DynamoDbClient;
import software.amazon.awssdk.services.dynamodb.model.AttributeDefinition;
import software.amazon.awssdk.services.dynamodb.model.AttributeValue;
import software.amazon.awssdk.services.dynamodb.model.BillingMode;
import software.amazon.awssdk.services.dynamodb.model.ConditionalCheckFailedException;
import software.amazon.awssdk.services.dynamodb.model.KeySchemaElement;
import software.amazon.awssdk.services.dynamodb.model.KeyType;
import software.amazon.awssdk.services.dynamodb.model.ResourceInUseException;
import software.amazon.awssdk.services.dynamodb.model.ScalarAttributeType;
import software.amazon.awssdk.services.dynamodb.waiters.DynamoDbWaiter;

/**
 * Keeps refs and commits in two DynamoDB tables: {@code <prefix>refs} (key {@code name}, value
 * {@code value}) and {@code <prefix>commits} (key {@code hash}, value {@code data}). Refs move with
 * conditional writes.
 */
public class DynamoPersist implements Persist {

  private final DynamoDbClient client;
  private final String refs;
  private final String commits;

  public DynamoPersist(DynamoDbClient client, String tablePrefix) {
    this.client = client;
    // Table names are the prefix plus a fixed suffix, so each distinct prefix gets its own pair of
    // tables.
    this.refs = tablePrefix + "refs";
    this.commits = tablePrefix + "commits";
  }

  /** Creates the two tables unless they exist, and waits until they do. */
  public void createTables() {
    // Both tables are requested before any waiting, so their creation proceeds side by side.
    createTable(refs, "name");
    createTable(commits, "hash");
    // The waiter polls every 500 ms for up to 120 attempts, about a minute per table.
    try (DynamoDbWaiter waiter = DynamoDbWaiter.builder()
        .client(client)
        .overrideConfiguration(c -> c.backoffStrategy(FixedDelayBackoffStrategy.create(Duration.ofMillis(500))).maxAttempts(120))
        .build()) {
      waiter.waitUntilTableExists(b -> b.tableName(refs));
      waiter.waitUntilTableExists(b -> b.tableName(commits));
    }
  }

  private void createTable(String table, String key) {
    // A ResourceInUseException means the table already exists or is being created, so createTables
    // can safely run on every start.
    try {
      // Each table has a single string hash key and on-demand billing, so no capacity settings are
      // needed.
      client.createTable(b -> b.tableName(table)
          .attributeDefinitions(AttributeDefinition.builder().attributeName(key).attributeType(ScalarAttributeType.S).build())
          .keySchema(KeySchemaElement.builder().attributeName(key).keyType(KeyType.HASH).build())
          .billingMode(BillingMode.PAY_PER_REQUEST));
    } catch (ResourceInUseException exists) {
      // made before
    }
  }

  /**
   * Builds an item or key map: the string key attribute always, plus one more attribute only when
   * attribute is non-null. getRef, getCommit and deleteItem pass null to get a bare key.
   */
  private static Map<String, AttributeValue> item(String key, String keyValue, String attribute, AttributeValue value) {
    Map<String, AttributeValue> item = new HashMap<>();
    item.put(key, AttributeValue.builder().s(keyValue).build());
    if (attribute != null) {
      item.put(attribute, value);
    }
    return item;
  }

  private static AttributeValue s(String value) {
    return AttributeValue.builder().s(value).build();
  }

  @Override
  public String getRef(String name) {
    // A missing item has no value attribute, so an unknown ref gives null.
    AttributeValue value = client.getItem(b -> b.tableName(refs).consistentRead(true).key(item("name", name, null, null)))
        .item().get("value");
    return value == null ? null : value.s();
  }

  @Override
  public Map<String, String> getRefs() {
    Map<String, String> all = new HashMap<>();
    // The paginator fetches every page of the scan, so refs past one page's limit are included.
    client.scanPaginator(b -> b.tableName(refs).consistentRead(true))
        .items()
        .forEach(i -> all.put(i.get("name").s(), i.get("value").s()));
    return all;
  }

  @Override
  public boolean casRef(String name, String expected, String update) {
    // The attribute is named through the #v alias because value is a DynamoDB reserved word.
    Map<String, String> names = Map.of("#v", "value");
    try {
      // The arguments choose the write. A null update deletes the ref only if it still holds
      // expected. A null expected creates it only if it has no value. Otherwise the value is
      // replaced only if it equals expected, so casRef("main", "h1", "h2") succeeds only while
      // main holds h1.
      if (update == null) {
        client.deleteItem(b -> b.tableName(refs).key(item("name", name, null, null))
            .conditionExpression("#v = :expected")
            .expressionAttributeNames(names)
            .expressionAttributeValues(Map.of(":expected", s(expected))));
      } else if (expected == null) {
        client.putItem(b -> b.tableName(refs).item(item("name", name, "value", s(update)))
            .conditionExpression("attribute_not_exists(#v)")
            .expressionAttributeNames(names));
      } else {
        client.putItem(b -> b.tableName(refs).item(item("name", name, "value", s(update)))
            .conditionExpression("#v = :expected")
            .expressionAttributeNames(names)
            .expressionAttributeValues(Map.of(":expected", s(expected))));
      }
      return true;
    } catch (ConditionalCheckFailedException moved) {
      // A failed condition means another writer moved or created the ref first; any other
      // exception propagates to the caller.
      return false;
    }
  }

  @Override
  public byte[] getCommit(String hash) {
    AttributeValue data = client.getItem(b -> b.tableName(commits).consistentRead(true).key(item("hash", hash, null, null)))
        .item().get("data");
    // Commit data is a binary attribute, and null stands for an unknown hash.
    return data == null ? null : data.b().asByteArray();
  }

  @Override
  public void putCommit(String hash, byte[] commit) {
    // Unconditional put: writing the same hash again replaces the stored data.
    client.putItem(b -> b.tableName(commits)
        .item(item("hash", hash, "data", AttributeValue.builder().b(SdkBytes.fromByteArray(commit)).build())));
  }
}
