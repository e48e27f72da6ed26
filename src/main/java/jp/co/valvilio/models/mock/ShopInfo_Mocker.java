/*
 * Holds a shop's code, name, two flags and nested review, links and logo models, with a
 * string-keyed static map of instances.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.Links;
import jp.co.valvilio.models.Logo;
import jp.co.valvilio.models.Review;

public class ShopInfo_Mocker {
  public static final Map<String, ShopInfo_Mocker> MOCKER = new HashMap<String, ShopInfo_Mocker>();

  public String shopCode = null;
  public String shopName = null;
  /**
   * Boolean wrappers left null allow a third, unset state besides true and false.
   */
  public Boolean orderPin = null;
  public Boolean maintenance = null;
  public Review review = null;
  public Links links = null;
  public Logo logo = null;

}
