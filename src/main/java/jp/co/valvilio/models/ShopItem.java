/*
 * Pairs a Shop with its list of Items as Gson decodes them, and carries both through a Parcel,
 * shop first and then itemList. Unlike the lists in the other models here, itemList starts as
 * null, so a response without the key leaves it null rather than empty.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopItem implements Parcelable {
    @SerializedName("shop")
    public Shop shop = null;

    @SerializedName("itemList")
    public List<Item> itemList = null;

    public static final Parcelable.Creator<ShopItem> CREATOR = new Parcelable.Creator<ShopItem>() {
        @Override
        public ShopItem createFromParcel(Parcel source) {
            return new ShopItem(source);
        }

        @Override
        public ShopItem[] newArray(int size) {
            return new ShopItem[size];
        }
    };

    public ShopItem() {
    }

    public ShopItem(Parcel in) {
        this.shop = (Shop) in.readValue(Shop.class.getClassLoader());
        // The Item class loader lets Parcel rebuild each list element from the class it recorded.
        // The list is read second because writeToParcel writes shop first.
        this.itemList = (List<Item>) in.readValue(Item.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && getClass() == o.getClass()) {
            ShopItem item = (ShopItem) o;
            // Both the shop and the whole item list must match for two ShopItem objects to be
            // equal.
            return ObjectUtils.Companion.areEqual(this.shop, item.shop) &&
                    ObjectUtils.Companion.areEqual(this.itemList, item.itemList);

        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes shop and itemList, the same two fields that equals compares.
        return ObjectUtils.Companion.hashOf(new Object[]{this.shop, this.itemList});
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ShopItem {\n");
        sb.append("    shop: ").append(this.toIndentedString(this.shop)).append("\n");
        sb.append("    itemList: ").append(this.toIndentedString(this.itemList)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    public final String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.shop);
        dest.writeValue(this.itemList);
    }
}
