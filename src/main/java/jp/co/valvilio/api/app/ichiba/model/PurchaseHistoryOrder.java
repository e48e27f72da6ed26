/*
 * Holds one order from a purchase history response: shop details, purchase type and the list of
 * purchased items. Gson fills it, and it is parcelled as a single Bundle. The order date stays as
 * the raw string from JSON; getOrderDate and setOrderDate convert it through IchibaDateUtils on
 * each call, while the Parcel carries the string as is. Items are nested PurchaseHistoryItem
 * objects, so parcelling an order also writes each item's own Bundle.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.type.BuyType;
import jp.co.valvilio.api.app.ichiba.util.IchibaDateUtils;

public class PurchaseHistoryOrder implements Parcelable, Gsonable {

    @SerializedName("orderNumber")
    String orderNumber;

    /**
     * Kept as the raw JSON string; only the accessors convert it to and from Date.
     */
    @SerializedName("orderDate")
    String orderDate;

    @SerializedName("shopId")
    int shopId;

    @SerializedName("shopUrl")
    String shopUrl;

    @SerializedName("shopName")
    String shopName;

    /**
     * Raw buy type value. getBuyType maps it through BuyType.of, while setBuyType takes the int
     * directly.
     */
    @SerializedName("buyType")
    int buyType;

    @SerializedName("shopReviewConfkey")
    String shopReviewConfkey;

    @SerializedName("items")
    ArrayList<PurchaseHistoryItem> items = new ArrayList<>();

    public PurchaseHistoryOrder() {
    }

    public PurchaseHistoryOrder(Parcel in) {
        // The class loader is passed so the nested PurchaseHistoryItem objects in the items list
        // can be unmarshalled.
        Bundle bundle = in.readBundle(getClass().getClassLoader());

        orderNumber = bundle.getString("orderNumber");
        orderDate = bundle.getString("orderDate");
        shopId = bundle.getInt("shopId");
        shopUrl = bundle.getString("shopUrl");
        shopName = bundle.getString("shopName");
        buyType = bundle.getInt("buyType");
        shopReviewConfkey = bundle.getString("shopReviewConfkey");
        items = bundle.getParcelableArrayList("items");

    }

    public static final Creator<PurchaseHistoryOrder> CREATOR = new Creator<PurchaseHistoryOrder>() {
        @Override
        public PurchaseHistoryOrder createFromParcel(Parcel in) {
            return new PurchaseHistoryOrder(in);
        }

        @Override
        public PurchaseHistoryOrder[] newArray(int size) {
            return new PurchaseHistoryOrder[size];
        }
    };

    public String getOrderNumber() {
        return orderNumber;
    }

    /**
     * Parses the stored string on every call instead of caching a Date.
     */
    public Date getOrderDate() {
        return IchibaDateUtils.parseDateTime(orderDate);
    }

    public int getShopId() {
        return shopId;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public String getShopName() {
        return shopName;
    }

    public BuyType getBuyType() {
        return BuyType.of(buyType);
    }

    public String getShopReviewConfkey() {
        return shopReviewConfkey;
    }

    /**
     * Returns the field itself, so changes made to the returned list change this order.
     */
    public List<PurchaseHistoryItem> getItems() {
        return items;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * Formats the Date into the string form that both JSON and the Parcel carry.
     */
    public void setOrderDate(Date orderDate) {
        this.orderDate = IchibaDateUtils.formatDateTime(orderDate);
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public void setShopReviewConfkey(String shopReviewConfkey) {
        this.shopReviewConfkey = shopReviewConfkey;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy.
     */
    public void setItems(ArrayList<PurchaseHistoryItem> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();

        bundle.putString("orderNumber", orderNumber);
        bundle.putString("orderDate", orderDate);
        bundle.putInt("shopId", shopId);
        bundle.putString("shopUrl", shopUrl);
        bundle.putString("shopName", shopName);
        bundle.putInt("buyType", buyType);
        bundle.putString("shopReviewConfkey", shopReviewConfkey);
        // Each item is written through PurchaseHistoryItem.writeToParcel inside this Bundle.
        bundle.putParcelableArrayList("items", items);

        dest.writeBundle(bundle);
    }
}
