/*
 * Represents one content item with an id, version, position, link URL, text, a large and a small
 * Image, and keyword strings, read by Gson from the keys in @SerializedName. Content is the
 * element type of the Contents list and implements Parcelable for passing between Android
 * components. writeToParcel and the Parcel constructor move the eight fields in one fixed order,
 * and equals, hashCode and toString cover the same eight.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Content implements Parcelable {
    @SerializedName("id")
    public String id = null;
    @SerializedName("version")
    public String version = null;
    /**
     * Starts at 5 rather than null because Gson builds the object through the no-argument
     * constructor, so a JSON body without "position" leaves 5 in place; the Parcel constructor
     * instead takes whatever was written, null included.
     */
    @SerializedName("position")
    public Integer position = 5;
    @SerializedName("url")
    public String url = null;
    @SerializedName("text")
    public String text = null;
    /**
     * The JSON key "large" maps to largeImage, and toString prints it under the JSON name "large";
     * "small" works likewise for smallImage.
     */
    @SerializedName("large")
    public Image largeImage = null;
    @SerializedName("small")
    public Image smallImage = null;
    @SerializedName("keywords")
    public java.util.List<String> keywords = null;

    public Content() {}

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) return true;
        if (o == null || (getClass() != o.getClass())) return false;
        Content content = (Content) o;
        ObjectUtils.Companion companion = ObjectUtils.Companion;
        return companion.areEqual(id, content.id) &&
                companion.areEqual(version, content.version) &&
                companion.areEqual(position, content.position) &&
                companion.areEqual(url, content.url) &&
                companion.areEqual(text, content.text) &&
                companion.areEqual(largeImage, content.largeImage) &&
                companion.areEqual(smallImage, content.smallImage) &&
                companion.areEqual(keywords, content.keywords);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.Companion.hashOf(id, version, position, url, text, largeImage, smallImage, keywords);
    }

    @Override
    public java.lang.String toString() {
        return "class Content {\n" +
                "    " + "id: " + toIndentedString(id) + "\n" +
                "    " + "version: " + toIndentedString(version) + "\n" +
                "    " + "position: " + toIndentedString(position) + "\n" +
                "    " + "url: " + toIndentedString(url) + "\n" +
                "    " + "text: " + toIndentedString(text) + "\n" +
                "    " + "large: " + toIndentedString(largeImage) + "\n" +
                "    " + "small: " + toIndentedString(smallImage) + "\n" +
                "    " + "keywords: " + toIndentedString(keywords) + "\n" +
                "}";
    }

    public final java.lang.String toIndentedString(java.lang.Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(version);
        dest.writeValue(position);
        dest.writeValue(url);
        dest.writeValue(text);
        dest.writeValue(largeImage);
        dest.writeValue(smallImage);
        dest.writeValue(keywords);
    }

    public Content(Parcel in) {
        this.id = (java.lang.String) in.readValue(null);
        this.version = (java.lang.String) in.readValue(null);
        this.position = (Integer) in.readValue(null);
        this.url = (java.lang.String) in.readValue(null);
        this.text = (java.lang.String) in.readValue(null);
        // Image's class loader is passed so the Parcel can find the classes needed to rebuild
        // Image values, whereas the null loader used for the Strings and the Integer relies on the
        // default one.
        this.largeImage = (Image) in.readValue(Image.class.getClassLoader());
        this.smallImage = (Image) in.readValue(Image.class.getClassLoader());
        // The unchecked cast trusts that the list was written by writeToParcel as strings;
        // readValue hands back a list it rebuilds, not the original instance.
        this.keywords = (java.util.List<java.lang.String>) in.readValue(null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Content> CREATOR = new Parcelable.Creator<Content>() {
        @Override
        public Content createFromParcel(Parcel in) {
            return new Content(in);
        }

        @Override
        public Content[] newArray(int size) {
            return new Content[size];
        }
    };

}
