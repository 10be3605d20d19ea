/*
 * Gathered through @BeanParam on the entries endpoint. Either field stays null when absent, and a
 * pageToken that is given but empty fails the minimum size.
 */
package org.galrarel.api.params;

import javax.validation.constraints.Size;
import javax.ws.rs.QueryParam;

/** Paging of the entries: the page size, and the path of the key that the page starts at. */
public class EntriesParams {

  @QueryParam("max")
  private Integer maxRecords;

  @QueryParam("pageToken")
  @Size(min = 1)
  private String pageToken;

  public Integer getMaxRecords() {
    return maxRecords;
  }

  public String getPageToken() {
    return pageToken;
  }
}
