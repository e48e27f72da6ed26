/*
 * Carries one item's identifiers, chosen options and unit count as JSON fields for Gson and as a
 * Parcelable for Android. writeToParcel writes the four fields in declaration order, and the
 * Parcel constructor, used by CREATOR, reads them back in that order. equals and hashCode both
 * cover all four fields.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemRequestModel implements Parcelable {

    @SerializedName("itemId")

    public String itemId = null;
    @SerializedName("inventoryId")

    public String inventoryId = null;
    /**
     * Left null when the JSON has no choiceList key, while an empty array gives an empty list, so
     * both cases can occur.
     */
    @SerializedName("choiceList")

    public List<String> choiceList = null;
    /**
     * units is a String, not a number, so "2" and "02" are different values to equals and must be
     * parsed before any arithmetic.
     */
    @SerializedName("units")

    public String units = null;


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ItemRequestModel itemRequestModel = (ItemRequestModel) o;
        return (
                ObjectUtils.Companion.areEqual(this.itemId, itemRequestModel.itemId) &&
                        ObjectUtils.Companion.areEqual(this.inventoryId, itemRequestModel.inventoryId) &&
                        ObjectUtils.Companion.areEqual(this.choiceList, itemRequestModel.choiceList) &&
                        ObjectUtils.Companion.areEqual(this.units, itemRequestModel.units));
    }

    @Override
    public int hashCode() {
        return ObjectUtils.Companion.hashOf(itemId, inventoryId, choiceList, units);
    }


    @Override
    public String toString() {
        return "class ItemRequestModel {\n" +
                "    itemId: " + toIndentedString(itemId) + "\n" +
                "    inventoryId: " + toIndentedString(inventoryId) + "\n" +
                "    choiceList: " + toIndentedString(choiceList) + "\n" +
                "    units: " + toIndentedString(units) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    public final String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the read order in the Parcel constructor; changing one without the
        // other assigns values to the wrong fields.
        dest.writeValue(itemId);
        dest.writeValue(inventoryId);
        dest.writeValue(choiceList);
        dest.writeValue(units);
    }

    public ItemRequestModel() {
    }

    public ItemRequestModel(Parcel in) {
        this.itemId = (String) in.readValue(null);
        this.inventoryId = (String) in.readValue(null);
        // A list of Strings needs no class loader, so readValue(null) is enough here. The
        // unchecked cast only verifies List at run time.
        this.choiceList = (List<String>) in.readValue(null);
        this.units = (String) in.readValue(null);
    }

    public static final Parcelable.Creator<ItemRequestModel> CREATOR = new Parcelable.Creator<ItemRequestModel>() {
        @Override
        public ItemRequestModel createFromParcel(Parcel source) {
            return new ItemRequestModel(source);
        }

        @Override
        public ItemRequestModel[] newArray(int size) {
            return new ItemRequestModel[size];
        }
    };
}
