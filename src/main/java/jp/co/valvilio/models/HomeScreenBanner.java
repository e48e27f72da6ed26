package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;

/**
 * banners contains the following information
 */
@ApiModel(description = "banners contains the following information")
public class HomeScreenBanner implements Parcelable {
    /**
     * The field names differ from the JSON keys "img" and "alt". Only the SerializedName strings
     * must match the response.
     */
    @SerializedName("url")
    public String url = null;
    @SerializedName("img")
    public String imageUrl = null;
    @SerializedName("alt")
    public String altText = null;


    /**
     * indentValue
     * Returns the string form of the value with nested lines indented by four spaces
     *
     * @param value Any object (including null)
     * @return String Indented string representation
     */
    public final String indentValue(Object value) {
        if (value == null) {
            return "null";
        }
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
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        HomeScreenBanner homeScreenBanner = (HomeScreenBanner) obj;
        // Compares all three fields, and equality requires exactly this class.
        return ObjectUtils.Companion.areEqual(url, homeScreenBanner.url) &&
                ObjectUtils.Companion.areEqual(imageUrl, homeScreenBanner.imageUrl) &&
                ObjectUtils.Companion.areEqual(altText, homeScreenBanner.altText);
    }

    /**
     * hashCode
     *
     * @return int hash code for this object
     */
    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares.
        return ObjectUtils.Companion.hashOf(
                url,
                imageUrl,
                altText);
    }

    /**
     * toString
     *
     * @return String Returns the string representation of the object
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("class HomeScreenBanner {\n");

        builder.append("    url: ").append(indentValue(url)).append("\n");
        builder.append("    img: ").append(indentValue(imageUrl)).append("\n");
        builder.append("    alt: ").append(indentValue(altText)).append("\n");
        builder.append("}");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // Writes in the order url, image, alt. The Parcel constructor reads in the same order, and
        // swapping two of these would silently exchange their values.
        out.writeValue(url);
        out.writeValue(imageUrl);
        out.writeValue(altText);
    }

    /**
     * Kept so the class can still be built with no arguments alongside the Parcel constructor.
     */
    public HomeScreenBanner() {
    }

    public static final Creator<HomeScreenBanner> CREATOR = new Creator<HomeScreenBanner>() {
        @Override
        public HomeScreenBanner createFromParcel(Parcel in) {
            return new HomeScreenBanner(in);
        }

        @Override
        public HomeScreenBanner[] newArray(int size) {
            return new HomeScreenBanner[size];
        }
    };


    public HomeScreenBanner(Parcel in) {
        // Strings need no class loader, so null is passed.
        url = (String) in.readValue(null);
        imageUrl = (String) in.readValue(null);
        altText = (String) in.readValue(null);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
