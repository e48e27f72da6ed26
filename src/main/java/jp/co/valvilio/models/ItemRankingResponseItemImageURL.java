/*
 * Wraps one image URL string, which Gson binds from the JSON key "imageUrl", with equality and
 * hashing based on that string. It supports Parcelable so it can move between Android components.
 * writeToParcel and the Parcel constructor move the single string, which may be null.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ItemRankingResponseItemImageURL implements Parcelable
{

    @SerializedName("imageUrl")
    public String imageUrl = null;

    @Override
    public boolean equals(java.lang.Object o)
    {
        if (this == o)
        {
            return true;
        }
        // Comparing getClass instead of using instanceof means a subclass never equals this class,
        // so equals stays symmetric.
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        ItemRankingResponseItemImageURL itemRankingResponseItemImageURL = (ItemRankingResponseItemImageURL) o;
        return ObjectUtils.Companion.areEqual(this.imageUrl, itemRankingResponseItemImageURL.imageUrl);
    }

    @Override
    public int hashCode()
    {
        // Hashes only imageUrl, matching equals, so two wrappers of the same URL share a hash.
        return ObjectUtils.Companion.hashOf(imageUrl);
    }

    @Override
    public String toString()
    {
        // Yields "class ItemRankingResponseItemImageURL {\n    imageUrl: ...\n}", showing "null"
        // when the URL is missing.
        return "class ItemRankingResponseItemImageURL {\n"
                + "    imageUrl: " + toIndentedString(imageUrl) + "\n"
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
        // writeValue stores a type tag, so a null URL comes back as null rather than as empty
        // text.
        parcel.writeValue(imageUrl);
    }

    public static final Parcelable.Creator<ItemRankingResponseItemImageURL> CREATOR = new Parcelable.Creator<ItemRankingResponseItemImageURL>()
    {
        @Override
        public ItemRankingResponseItemImageURL createFromParcel(Parcel parcel)
        {
            return new ItemRankingResponseItemImageURL(parcel);
        }

        @Override
        public ItemRankingResponseItemImageURL[] newArray(int i)
        {
            return new ItemRankingResponseItemImageURL[i];
        }
    };

    public ItemRankingResponseItemImageURL(Parcel in)
    {
        imageUrl = (String) in.readValue(null);
    }

    public ItemRankingResponseItemImageURL()
    {
    }
}
