/*
 * Holds a sale name, id, URL and start and end times; the times are plain strings, so nothing
 * parses or orders them.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class ItemSale_Mocker  {

  public static final Map<String, ItemSale_Mocker> instances = new HashMap<String, ItemSale_Mocker>();

  public String saleName = null;

  public Integer saleId = null;

  public String startTime = null;

  public String endTime = null;

  public String saleUrl = null;
}
