/*
 * Wraps a single ranking entry: Gson binds the JSON object under the capitalized key "Item" to one
 * ItemRankingResponseItemItem field. The wrapper is parceled by writing and reading that one
 * value. It is the element type of the list in ItemRankingResponse.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ItemRankingResponseItem implements Parcelable
{

    /**
     * Key case matters: the JSON uses "Item", so the annotation string must keep the capital
     * letter.
     */
    @SerializedName("Item")
    public ItemRankingResponseItemItem item = null;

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
        ItemRankingResponseItem itemRankingResponseItem = (ItemRankingResponseItem) o;
        return ObjectUtils.Companion.areEqual(this.item, itemRankingResponseItem.item);
    }

    @Override
    public int hashCode()
    {
        return ObjectUtils.Companion.hashOf(item);
    }

    @Override
    public String toString()
    {
        // toIndentedString shifts the nested item's lines four spaces so they appear inside this
        // block.
        return "class ItemRankingResponseItem {\n"
                + "    item: " + toIndentedString(item) + "\n"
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
        return o.toString().replace("\n",
                "\n    ");
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // A null item is written as a null value and comes back as null.
        parcel.writeValue(item);
    }

    public static final Parcelable.Creator<ItemRankingResponseItem> CREATOR = new Parcelable.Creator<ItemRankingResponseItem>()
    {
        @Override
        public ItemRankingResponseItem createFromParcel(Parcel parcel)
        {
            return new ItemRankingResponseItem(parcel);
        }

        @Override
        public ItemRankingResponseItem[] newArray(int i)
        {
            return new ItemRankingResponseItem[i];
        }
    };

    public ItemRankingResponseItem(Parcel in)
    {
        // Uses the nested class's loader so readValue can rebuild it.
        item = (ItemRankingResponseItemItem) in.readValue(ItemRankingResponseItemItem.class.getClassLoader());
    }

    public ItemRankingResponseItem()
    {
    }
}
