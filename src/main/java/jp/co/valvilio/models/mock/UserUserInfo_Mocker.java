/*
 * Holds a salutation name string and a Boolean flag, with a static map of instances by string key.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class UserUserInfo_Mocker {
  public static final Map<String, UserUserInfo_Mocker> MOCKER = new HashMap<String, UserUserInfo_Mocker>();

  public String userSalutationName = null;
  public Boolean isPcConversion = null;

}
