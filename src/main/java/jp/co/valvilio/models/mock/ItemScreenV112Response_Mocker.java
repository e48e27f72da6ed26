/*
 * Gathers the parts of one item screen response, such as items, coupon, delivery, shop, bundle,
 * maker and shipping objects, into one mutable holder with a static instance map.
 */
package jp.co.valvilio.models.mock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.models.AsurakuInfoResponse;
import jp.co.valvilio.models.BundleInfoResponse;
import jp.co.valvilio.models.CardCampaignResponse;
import jp.co.valvilio.models.CouponAcquisitionResponse;
import jp.co.valvilio.models.DeliveryInfoListResponse;
import jp.co.valvilio.models.ItemsResponse;
import jp.co.valvilio.models.MakerContentInfoResponse;
import jp.co.valvilio.models.ShippingDetailsItemResponse;
import jp.co.valvilio.models.ShopInfoResponse;

public class ItemScreenV112Response_Mocker  {

  public static final Map<String, ItemScreenV112Response_Mocker> instances = new HashMap<String, ItemScreenV112Response_Mocker>();

  public String title = null;

  /**
   * Refers to a model object from the models package, not to the mocker type of the same base
   * name.
   */
  public ItemsResponse items = null;

  public String itemCode = null;

  public String shopCode = null;

  public String itemUrl = null;

  public CouponAcquisitionResponse couponAcquisition = null;

  public DeliveryInfoListResponse deliveryInfo = null;

  /**
   * The only field created non-null: an empty list, so ids can be added directly.
   */
  public List<Integer> genreIds = new ArrayList<Integer>();

  public ShopInfoResponse shopInfo = null;

  public BundleInfoResponse bundleInfo = null;

  public AsurakuInfoResponse asurakuInfo = null;

  public MakerContentInfoResponse makerContentInfo = null;

  public ShippingDetailsItemResponse shippingDetails = null;

  public CardCampaignResponse cardCampaign = null;
}
