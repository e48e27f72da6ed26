/*
 * Holds shipping days, a fee, a note and a free-shipping flag; the flag is not derived from the
 * fee.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

public class ItemShipping_Mocker  {

  public static final Map<String, ItemShipping_Mocker> instances = new HashMap<String, ItemShipping_Mocker>();

  public Integer shippingDays = null;

  public Integer shippingFee = null;

  public String shippingNote = null;

  public Boolean isFreeShipping = null;
}
