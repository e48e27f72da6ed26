/*
 * Holds an event id, an event item id, an integer event type and a start and end time; nothing
 * checks that start precedes end.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import org.threeten.bp.OffsetDateTime;

public class ItemServerNormalEventItemResponse_Mocker  {

  public static final Map<String, ItemServerNormalEventItemResponse_Mocker> instances = new HashMap<String, ItemServerNormalEventItemResponse_Mocker>();

  public Integer eventId = null;

  public Integer eventItemId = null;

  public Integer eventType = null;

  public OffsetDateTime startTime = null;

  public OffsetDateTime endTime = null;
}
