/*
 * Sends "getCart" with a GetCartRequestModel, adds a fixed "exclude" list under the request's
 * "filter" key, and parses the reply's response node into a CartResponseModel.
 */
package jp.co.valvilio.api.ichiba.io.basket;

import jp.co.valvilio.api.ichiba.model.basket.CartResponseModel;
import jp.co.valvilio.api.ichiba.model.basket.GetCartRequestModel;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCartService extends BasketService.BasketServiceImpl<GetCartRequestModel, CartResponseModel> {

  public GetCartService(GetCartRequestModel request) {
    super(request);
  }

  @Override
  public final String getServiceName() {
    return "getCart";
  }

  @Override
  protected final Class<CartResponseModel> getResultType() {
    return CartResponseModel.class;
  }

  @Override
  protected final JSONObject getFilter() throws JSONException {
    // A new object is parsed from this literal on every buildRequest; if the literal ever fails to
    // parse, buildRequest returns null and records a ParseError.
    return new JSONObject(
        "{\"exclude\" : [\"ShopModel.ShopDbModel\", "
            + "\"ShopModel.ShopEccModel\", "
            + "\"ShopModel.HolidayModel\", "
            + "\"ShopModel.ShopStaffModel\","
            + "\"ShopModel.ShopStyleModel\","
            + "\"ItemModel.ItemAsurakuModel\","
            + "\"ItemModel.ItemInventoryModel\","
            + "\"ItemModel.ItemPointModel\","
            + "\"ItemModel.ItemTimeSaleModel\"]}");
  }
}
