/*
 * Wraps a cart's shop item list for Gson reading and Parcelable transport. Equality, hash and text
 * all rest on that single list, and the parcel holds only that one value.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * CartModel
 */
public class CartModel implements Parcelable {
  /**
   * Starts null, not empty, so code reading it must handle a cart whose JSON has no shopItemList
   * key.
   */
  @SerializedName("shopItemList")
  public List<ShopItem> shopItems = null;

  public CartModel() {

  }

  public final String indentValue(Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    CartModel cartModel = (CartModel) o;

    // Delegates straight to areEqual on the list, so two carts compare equal exactly when their
    // lists do.
    return ObjectUtils.Companion.areEqual(shopItems, cartModel.shopItems);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.Companion.hashOf(shopItems);
  }

  @Override
  public String toString() {
    // The label is the JSON key shopItemList, and list lines are indented by indentValue.
    return "class CartModel {\n"
        + "    shopItemList: " + indentValue(shopItems) + "\n"
        + "}";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(shopItems);
  }

  public CartModel(Parcel in) {
    // The list is read with ShopItem's class loader so its elements can be rebuilt; the cast is
    // unchecked, so element types are not checked here.
    shopItems = (List<ShopItem>) in.readValue(ShopItem.class.getClassLoader());
  }

  public static final Parcelable.Creator<CartModel> CREATOR
      = new Parcelable.Creator<CartModel>() {
    @Override
    public CartModel createFromParcel(Parcel in) {
      return new CartModel(in);
    }

    @Override
    public CartModel[] newArray(int size) {
      return new CartModel[size];
    }
  };
}
