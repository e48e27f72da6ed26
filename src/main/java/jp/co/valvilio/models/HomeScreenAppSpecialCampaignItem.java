/*
 * Describes one campaign item as eight raw strings (a URL, an image URL, a name, two price
 * strings, a text for the second price, endTime and serverTime) that Gson fills from the JSON keys
 * named in @SerializedName. Nothing here parses or calculates; prices and times are kept exactly
 * as sent. The class moves between Android components as a Parcelable, with writeToParcel and the
 * Parcel constructor forming an order-matched pair. equals, hashCode and toString each cover all
 * eight fields in declaration order, so a new field must be added to all three and to both parcel
 * methods.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * HomeScreenAppSpecialCampaignItem
 */
public class HomeScreenAppSpecialCampaignItem implements Parcelable {
    @SerializedName("url")
    public String url = null;
    @SerializedName("img")
    public String imageUrl = null;
    @SerializedName("itemName")
    public String itemName = null;
    /**
     * Prices are strings rather than numbers, so any formatting in the JSON value is kept and no
     * arithmetic can be done on them here.
     */
    @SerializedName("itemPrice")
    public String itemPrice = null;
    @SerializedName("itemDoublePrice")
    public String itemDoublePrice = null;
    @SerializedName("doublePriceText")
    public String doublePriceText = null;
    /**
     * endTime and serverTime stay unparsed strings; no code in this class compares or converts
     * them.
     */
    @SerializedName("endTime")
    public String endTime = null;
    @SerializedName("serverTime")
    public String serverTime = null;


    /**
     * indentValue
     * Returns the string form of the value with nested lines indented by four spaces
     *
     * @param value Any object (including null)
     * @return String Indented string representation
     */
    public final String indentValue(Object value) {
        // A null field prints as the text "null" instead of throwing.
        if (value == null) {
            return "null";
        }
        // Indents every line break of a nested value by four spaces so its lines sit under the
        // label, e.g. "x\ny" becomes "x\n    y".
        return value.toString().replace("\n", "\n" + "    ");
    }

    /**
     * equals
     *
     * @param obj Any object (including null)
     * @return boolean whether the object is equal to this object
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact-class check makes an instance unequal to any subclass instance, keeping equals
        // symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        HomeScreenAppSpecialCampaignItem homeScreenAppSpecialCampaignItem = (HomeScreenAppSpecialCampaignItem) obj;
        return ObjectUtils.Companion.areEqual(url, homeScreenAppSpecialCampaignItem.url) &&
                ObjectUtils.Companion.areEqual(imageUrl, homeScreenAppSpecialCampaignItem.imageUrl) &&
                ObjectUtils.Companion.areEqual(itemName, homeScreenAppSpecialCampaignItem.itemName) &&
                ObjectUtils.Companion.areEqual(itemPrice, homeScreenAppSpecialCampaignItem.itemPrice) &&
                ObjectUtils.Companion.areEqual(itemDoublePrice, homeScreenAppSpecialCampaignItem.itemDoublePrice) &&
                ObjectUtils.Companion.areEqual(doublePriceText, homeScreenAppSpecialCampaignItem.doublePriceText) &&
                ObjectUtils.Companion.areEqual(endTime, homeScreenAppSpecialCampaignItem.endTime) &&
                ObjectUtils.Companion.areEqual(serverTime, homeScreenAppSpecialCampaignItem.serverTime);
    }

    /**
     * hashCode
     *
     * @return int hash code for this object
     */
    @Override
    public int hashCode() {
        // Uses the same eight fields as equals, so two equal items always hash alike; keep both
        // lists in step when fields change.
        return ObjectUtils.Companion.hashOf(
                url,
                imageUrl,
                itemName,
                itemPrice,
                itemDoublePrice,
                doublePriceText,
                endTime,
                serverTime);
    }

    /**
     * toString
     *
     * @return String Returns the string representation of the object
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("class HomeScreenAppSpecialCampaignItem {\n");

        builder.append("    url: ").append(indentValue(url)).append("\n");
        // The imageUrl line is labelled with its JSON key "img", while the other seven labels
        // match the field names.
        builder.append("    img: ").append(indentValue(imageUrl)).append("\n");
        builder.append("    itemName: ").append(indentValue(itemName)).append("\n");
        builder.append("    itemPrice: ").append(indentValue(itemPrice)).append("\n");
        builder.append("    itemDoublePrice: ").append(indentValue(itemDoublePrice)).append("\n");
        builder.append("    doublePriceText: ").append(indentValue(doublePriceText)).append("\n");
        builder.append("    endTime: ").append(indentValue(endTime)).append("\n");
        builder.append("    serverTime: ").append(indentValue(serverTime)).append("\n");
        builder.append("}");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // Eight writes in declaration order; the Parcel constructor must read them back in this
        // same order, and writeValue's type tags let null strings pass through.
        out.writeValue(url);
        out.writeValue(imageUrl);
        out.writeValue(itemName);
        out.writeValue(itemPrice);
        out.writeValue(itemDoublePrice);
        out.writeValue(doublePriceText);
        out.writeValue(endTime);
        out.writeValue(serverTime);
    }

    /**
     * Needed because the Parcel constructor replaces the implicit no-arg constructor; it gives an
     * instance with every field null.
     */
    public HomeScreenAppSpecialCampaignItem() {
    }

    /**
     * Static CREATOR field the platform uses to rebuild items from a parcel and to allocate typed
     * arrays.
     */
    public static final Creator<HomeScreenAppSpecialCampaignItem> CREATOR = new Creator<HomeScreenAppSpecialCampaignItem>() {
        @Override
        public HomeScreenAppSpecialCampaignItem createFromParcel(Parcel in) {
            return new HomeScreenAppSpecialCampaignItem(in);
        }

        @Override
        public HomeScreenAppSpecialCampaignItem[] newArray(int size) {
            return new HomeScreenAppSpecialCampaignItem[size];
        }
    };


    public HomeScreenAppSpecialCampaignItem(Parcel in) {
        // Reads mirror writeToParcel one to one; a null loader suffices for strings, and since all
        // eight slots are strings, a misordered read would shift values between fields without any
        // error.
        url = (String) in.readValue(null);
        imageUrl = (String) in.readValue(null);
        itemName = (String) in.readValue(null);
        itemPrice = (String) in.readValue(null);
        itemDoublePrice = (String) in.readValue(null);
        doublePriceText = (String) in.readValue(null);
        endTime = (String) in.readValue(null);
        serverTime = (String) in.readValue(null);
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors are written into the parcel.
        return 0;
    }
}
