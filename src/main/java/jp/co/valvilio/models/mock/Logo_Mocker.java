/*
 * Holds a logo URL and logo text, with a static map for named instances.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class Logo_Mocker  {

  public static final Map<String, Logo_Mocker> instances = new HashMap<String, Logo_Mocker>();

  public String logoUrl = null;

  public String logoText = null;
}
