/*
 * Holds two sale flags, a sale period model and a list of facet providers, with a string-keyed
 * static map of instances.
 */
package jp.co.valvilio.models.mock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.models.Facet;
import jp.co.valvilio.models.SalePeriod;

public class SuperSale_Mocker {
  public static final Map<String, SuperSale_Mocker> MOCKER = new HashMap<String, SuperSale_Mocker>();

  public Boolean sale = null;
  public Boolean hasStart = null;
  public SalePeriod salePeriod = null;
  /**
   * Starts empty, while the flags and period start null and read as unset until assigned.
   */
  public List<Facet> providers = new ArrayList<Facet>();

}
