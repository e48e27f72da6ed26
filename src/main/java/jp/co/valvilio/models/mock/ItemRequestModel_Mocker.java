/*
 * Holds an item code, a shop code, a field list and a format string; the field list starts null,
 * not empty.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItemRequestModel_Mocker  {

  public static final Map<String, ItemRequestModel_Mocker> instances = new HashMap<String, ItemRequestModel_Mocker>();

  public String itemCode = null;

  public String shopCode = null;

  public List<String> fields = null;

  public String format = null;
}
