/*
 * Top level of a ranking reply: a title, a lastBuildDate string and a list of ranking entries
 * under the capitalized JSON key "Items", bound by Gson and parceled between Android components.
 * Each entry is an ItemRankingResponseItem, which in turn wraps the item under the key "Item". The
 * list is written as a single value and read back as a list, with the entry class's loader used to
 * rebuild its elements.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemRankingResponse implements Parcelable
{

    @SerializedName("title")
    public String title = null;

    /**
     * Kept as the raw string from the JSON; no date parsing happens here.
     */
    @SerializedName("lastBuildDate")
    public String lastBuildDate = null;

    /**
     * The JSON key is "Items" with a capital I; Gson matches it exactly, so the annotation must
     * keep that case.
     */
    @SerializedName("Items")
    public List<ItemRankingResponseItem> items = null;

    @Override
    public boolean equals(java.lang.Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        ItemRankingResponse itemRankingResponse = (ItemRankingResponse) o;
        return ObjectUtils.Companion.areEqual(this.title, itemRankingResponse.title) &&
                ObjectUtils.Companion.areEqual(this.lastBuildDate, itemRankingResponse.lastBuildDate) &&
                ObjectUtils.Companion.areEqual(this.items, itemRankingResponse.items);
    }

    @Override
    public int hashCode()
    {
        return ObjectUtils.Companion.hashOf(title, lastBuildDate, items);
    }

    @Override
    public String toString()
    {
        return "class ItemRankingResponse {\n"
                + "    title: " + toIndentedString(title) + "\n"
                + "    lastBuildDate: " + toIndentedString(lastBuildDate) + "\n"
                + "    items: " + toIndentedString(items) + "\n"
                + "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    public final String toIndentedString(java.lang.Object o)
    {
        if (o == null)
        {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeValue(title);
        parcel.writeValue(lastBuildDate);
        // writeValue on a List writes its size followed by each element through writeValue, so
        // every entry must itself be parcel-writable; a null list is written as null.
        parcel.writeValue(items);
    }

    public static final Parcelable.Creator<ItemRankingResponse> CREATOR = new Parcelable.Creator<ItemRankingResponse>()
    {
        @Override
        public ItemRankingResponse createFromParcel(Parcel parcel)
        {
            return new ItemRankingResponse(parcel);
        }

        @Override
        public ItemRankingResponse[] newArray(int i)
        {
            return new ItemRankingResponse[i];
        }
    };

    public ItemRankingResponse(Parcel in)
    {
        title = (String) in.readValue(null);
        lastBuildDate = (String) in.readValue(null);
        // The cast is unchecked, so element types are not verified at this point; the entry
        // class's loader is passed so Parcel can resolve each element's class.
        items = (List<ItemRankingResponseItem>) in.readValue(ItemRankingResponseItem.class.getClassLoader());
    }

    public ItemRankingResponse()
    {
    }
}
