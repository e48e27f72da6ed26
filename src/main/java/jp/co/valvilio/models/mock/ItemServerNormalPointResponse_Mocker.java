/*
 * Holds one point value with the start and end times of its period, all null until assigned.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import org.threeten.bp.OffsetDateTime;

public class ItemServerNormalPointResponse_Mocker  {

  public static final Map<String, ItemServerNormalPointResponse_Mocker> instances = new HashMap<String, ItemServerNormalPointResponse_Mocker>();

  public Integer pointValue = null;

  public OffsetDateTime startTime = null;

  public OffsetDateTime endTime = null;
}
