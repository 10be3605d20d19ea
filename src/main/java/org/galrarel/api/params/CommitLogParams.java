/*
 * Gathered from the log endpoint's query string through @BeanParam. Either field stays null when
 * its parameter is absent, and a token that is given must match the hash pattern.
 */
package org.galrarel.api.params;

import javax.validation.constraints.Pattern;
import javax.ws.rs.QueryParam;
import org.galrarel.model.Reference;

/** Paging of a commit log: the page size, and the hash of the commit that the page starts at. */
public class CommitLogParams {

  @QueryParam("max")
  private Integer maxRecords;

  @QueryParam("pageToken")
  @Pattern(regexp = Reference.HASH_REGEX)
  private String pageToken;

  public Integer getMaxRecords() {
    return maxRecords;
  }

  public String getPageToken() {
    return pageToken;
  }
}
