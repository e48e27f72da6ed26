/*
 * Holds a count and a total count, with no check that count stays within total.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class Meta2_Mocker  {

  public static final Map<String, Meta2_Mocker> instances = new HashMap<String, Meta2_Mocker>();

  public Integer count = null;

  public Integer totalCount = null;
}
