/*
 * Holds paging counts, a hasNext flag and creation and update times; hasNext is stored, not
 * derived from the counts.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import org.threeten.bp.OffsetDateTime;

public class Meta_Mocker  {

  public static final Map<String, Meta_Mocker> instances = new HashMap<String, Meta_Mocker>();

  public Integer count = null;

  public Integer totalCount = null;

  public Boolean hasNext = null;

  public OffsetDateTime createdAt = null;

  public OffsetDateTime updatedAt = null;
}
