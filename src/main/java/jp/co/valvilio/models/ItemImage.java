/*
 * Carries an image's title, url and resizable url, which Gson maps from JSON, including the
 * snake_case key "resizable_url" onto a camelCase field. The class is parcelable so it can be
 * passed between Android components: writeToParcel emits the three strings in a fixed order and
 * the Parcel constructor reads them back in that order. equals, hashCode and toString all cover
 * the same three fields.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ItemImage implements Parcelable
{

    @SerializedName("title")
    public String title = null;

    @SerializedName("url")
    public String url = null;

    /**
     * The annotation, not the field name, decides the JSON key, so the field can be renamed but
     * the string must stay "resizable_url".
     */
    @SerializedName("resizable_url")
    public String resizableUrl = null;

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
        ItemImage itemImage = (ItemImage) o;
        return ObjectUtils.Companion.areEqual(this.title, itemImage.title) &&
                ObjectUtils.Companion.areEqual(this.url, itemImage.url) &&
                ObjectUtils.Companion.areEqual(this.resizableUrl, itemImage.resizableUrl);
    }

    @Override
    public int hashCode()
    {
        return ObjectUtils.Companion.hashOf(title, url, resizableUrl);
    }

    @Override
    public String toString()
    {
        return "class ItemImage {\n"
                + "    title: " + toIndentedString(title) + "\n"
                + "    url: " + toIndentedString(url) + "\n"
                + "    resizableUrl: " + toIndentedString(resizableUrl) + "\n"
                + "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    public final String toIndentedString(java.lang.Object o)
    {
        // A missing value is printed as the text "null" instead of throwing.
        if (o == null)
        {
            return "null";
        }
        // Each newline becomes a newline plus four spaces, so a multi-line value such as "a\nb"
        // becomes "a\n    b" and lines up under its label.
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
        parcel.writeValue(title);
        parcel.writeValue(url);
        parcel.writeValue(resizableUrl);
    }

    public static final Parcelable.Creator<ItemImage> CREATOR = new Parcelable.Creator<ItemImage>()
    {
        @Override
        public ItemImage createFromParcel(Parcel parcel)
        {
            return new ItemImage(parcel);
        }

        @Override
        public ItemImage[] newArray(int i)
        {
            return new ItemImage[i];
        }
    };

    public ItemImage()
    {
    }

    /**
     * Reads title, url and resizableUrl in writeToParcel's order; all three are Strings, so
     * swapping two reads would silently swap the values rather than fail.
     */
    public ItemImage(Parcel in)
    {
        title = (String) in.readValue(null);
        url = (String) in.readValue(null);
        resizableUrl = (String) in.readValue(null);
    }
}
