/*
 * Holds a shop's numeric id, mode and flags, text settings and nested models for the sub-parts
 * imported above, all as public mutable fields. A static map stores instances under string keys,
 * and it is shared by every user of the class. Nested models and strings start null and must be
 * assigned before use.
 */
package jp.co.valvilio.models.mock;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.models.ShopDb;
import jp.co.valvilio.models.ShopEcc;
import jp.co.valvilio.models.ShopStaff;
import jp.co.valvilio.models.ShopStyle;
import jp.co.valvilio.models.ShopTax;

/**
 * Shop
 */
public class Shop_Mocker {
  public static final Map<String, Shop_Mocker> MOCKER = new HashMap<String, Shop_Mocker>();

  /**
   * The Integer fields here have no initializer, so they start null like the explicitly nulled
   * ones.
   */
  public Integer id;
  public Integer enabled;
  public String memo = null;
  public ShopEcc ecc = null;
  public ShopStyle style = null;
  public Integer orderType;
  public ShopStaff staff = null;
  public Integer mode;
  public String mobilePassword = null;
  public ShopDb db = null;
  /**
   * Left null, this flag is unset and distinct from false.
   */
  public Boolean adult = null;
  public String domain = null;
  public ShopTax tax = null;

}
