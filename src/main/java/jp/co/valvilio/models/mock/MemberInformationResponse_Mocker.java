/*
 * Holds a status string with basic and point information objects for a member; nothing here checks
 * them.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.MemberBasicInfo;
import jp.co.valvilio.models.MemberPointInfo;

public class MemberInformationResponse_Mocker  {

  public static final Map<String, MemberInformationResponse_Mocker> instances = new HashMap<String, MemberInformationResponse_Mocker>();

  public String status = null;

  public MemberBasicInfo basicInfo = null;

  public MemberPointInfo pointInfo = null;
}
