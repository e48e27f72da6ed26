/*
 * Holds a nested user-info model and a shared-info string, with a static map for storing instances
 * under string keys.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.UserUserInfo;

public class User_Mocker {
  public static final Map<String, User_Mocker> MOCKER = new HashMap<String, User_Mocker>();

  public UserUserInfo userInfo = null;
  public String sharedInfo = null;

}
