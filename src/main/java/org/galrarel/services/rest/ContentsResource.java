/*
 * Reads contents from the store at a named reference, or at a given hash on it, as resolved by
 * namedRefWithHashOrThrow. A single read fails with not found when the key has no value. A
 * multiple read returns only the keys that have a value.
 */
package org.galrarel.services.rest;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import org.galrarel.api.ContentsApi;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.CommitMeta;
import org.galrarel.model.Contents;
import org.galrarel.model.ContentsKey;
import org.galrarel.model.ImmutableMultiGetContentsResponse;
import org.galrarel.model.MultiGetContentsRequest;
import org.galrarel.model.MultiGetContentsResponse;
import org.galrarel.model.MultiGetContentsResponse.ContentsWithKey;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.ReferenceNotFoundException;
import org.galrarel.versioned.VersionStore;

/** The contents of keys on a reference. */
@RequestScoped
public class ContentsResource extends BaseResource implements ContentsApi {

  @Inject
  public ContentsResource(
      ServerConfig config, MultiTenant multiTenant, VersionStore<Contents, CommitMeta, Contents.Type> store) {
    super(config, multiTenant, store);
  }

  @Override
  public Contents getContents(ContentsKey key, String namedRef, String hashOnRef) throws NessieNotFoundException {
    try {
      // Keys become store keys through TreeResource.toKey, which keeps the same elements.
      Contents contents = getStore().getValue(namedRefWithHashOrThrow(namedRef, hashOnRef).getHash(), TreeResource.toKey(key));
      // A null from the store means the key has no value at that hash.
      if (contents == null) {
        throw new NessieNotFoundException(String.format("Key '%s' not found", key.toPathString()));
      }
      return contents;
    } catch (ReferenceNotFoundException e) {
      throw new NessieNotFoundException(e.getMessage(), e);
    }
  }

  @Override
  public MultiGetContentsResponse getMultipleContents(String namedRef, String hashOnRef, MultiGetContentsRequest request)
      throws NessieNotFoundException {
    List<ContentsKey> keys = request.getRequestedKeys();
    try {
      // values is read by index against keys, so this relies on the store answering one Optional
      // per key, in the order asked.
      List<Optional<Contents>> values = getStore().getValues(
          namedRefWithHashOrThrow(namedRef, hashOnRef).getHash(),
          keys.stream().map(TreeResource::toKey).collect(Collectors.toList()));
      return ImmutableMultiGetContentsResponse.builder()
          .contents(IntStream.range(0, keys.size())
              .filter(i -> values.get(i).isPresent())
              .mapToObj(i -> ContentsWithKey.of(keys.get(i), values.get(i).get()))
              .collect(Collectors.toList()))
          .build();
    } catch (ReferenceNotFoundException e) {
      throw new NessieNotFoundException(e.getMessage(), e);
    }
  }
}
