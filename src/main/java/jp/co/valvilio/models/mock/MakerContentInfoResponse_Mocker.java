/*
 * Holds top, middle and bottom image content objects, a maker description object and a maker name,
 * each null until assigned.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.CommonFreeImageContentResponse;
import jp.co.valvilio.models.CommonMakerDescriptionResponse;

public class MakerContentInfoResponse_Mocker  {

  public static final Map<String, MakerContentInfoResponse_Mocker> instances = new HashMap<String, MakerContentInfoResponse_Mocker>();

  /**
   * All three image slots share one type, so their roles come only from the field names.
   */
  public CommonFreeImageContentResponse topImage = null;

  public CommonFreeImageContentResponse middleImage = null;

  public CommonFreeImageContentResponse bottomImage = null;

  public CommonMakerDescriptionResponse description = null;

  public String makerName = null;
}
