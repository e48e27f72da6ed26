/*
 * Holds four string fields (a download URL, a web URL, an image URL and alternate text) that Gson
 * fills from the JSON keys named in each @SerializedName, and carries them between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor are a pair that must keep
 * the same field order, because parcel values carry no names; CREATOR connects that constructor to
 * the platform. equals, hashCode and toString all cover the same four fields, so a new field has
 * to be added to each of them and to both parcel methods.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * HomeScreenAppIntroResult
 */
public class HomeScreenAppIntroResult implements Parcelable {
    /**
     * Filled from the JSON key "dlurl"; Gson only assigns keys that are present, so a missing key
     * leaves the field at null.
     */
    @SerializedName("dlurl")
    public String downloadUrl = null;
    @SerializedName("wurl")
    public String webUrl = null;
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
        // Null becomes the literal text "null", so toString can print an absent field without
        // dereferencing it.
        if (value == null) {
            return "null";
        }
        // Moves every line after the first four spaces to the right so a multi-line nested value
        // lines up under its label; for example "a\nb" becomes "a\n    b".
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
        // Comparing exact runtime classes rather than using instanceof means a subclass instance
        // is never equal to one of this class, which keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        HomeScreenAppIntroResult homeScreenAppIntroResult = (HomeScreenAppIntroResult) obj;
        return ObjectUtils.Companion.areEqual(downloadUrl, homeScreenAppIntroResult.downloadUrl) &&
                ObjectUtils.Companion.areEqual(webUrl, homeScreenAppIntroResult.webUrl) &&
                ObjectUtils.Companion.areEqual(imageUrl, homeScreenAppIntroResult.imageUrl) &&
                ObjectUtils.Companion.areEqual(altText, homeScreenAppIntroResult.altText);
    }

    /**
     * hashCode
     *
     * @return int hash code for this object
     */
    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects give equal hashes; a
        // field added to one method must be added to the other.
        return ObjectUtils.Companion.hashOf(
                downloadUrl,
                webUrl,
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
        builder.append("class HomeScreenAppIntroResult {\n");

        // Labels here are the JSON keys, not the Java field names, so the downloadUrl line reads "
        // dlurl: ...".
        builder.append("    dlurl: ").append(indentValue(downloadUrl)).append("\n");
        builder.append("    wurl: ").append(indentValue(webUrl)).append("\n");
        builder.append("    img: ").append(indentValue(imageUrl)).append("\n");
        builder.append("    alt: ").append(indentValue(altText)).append("\n");
        builder.append("}");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // writeValue stores a type tag with each value, so null strings survive the round trip;
        // this order is the order the Parcel constructor reads back.
        out.writeValue(downloadUrl);
        out.writeValue(webUrl);
        out.writeValue(imageUrl);
        out.writeValue(altText);
    }

    /**
     * Declaring the Parcel constructor removes the implicit no-arg one, so this explicit one lets
     * callers and Gson create an empty instance with all fields null.
     */
    public HomeScreenAppIntroResult() {
    }

    /**
     * The platform looks up this static CREATOR field to rebuild instances from a parcel; newArray
     * only allocates an array of nulls.
     */
    public static final Creator<HomeScreenAppIntroResult> CREATOR = new Creator<HomeScreenAppIntroResult>() {
        @Override
        public HomeScreenAppIntroResult createFromParcel(Parcel in) {
            return new HomeScreenAppIntroResult(in);
        }

        @Override
        public HomeScreenAppIntroResult[] newArray(int size) {
            return new HomeScreenAppIntroResult[size];
        }
    };


    public HomeScreenAppIntroResult(Parcel in) {
        // Reads in exactly the order writeToParcel wrote; a null class loader is enough for
        // String. Swapping two reads would silently swap two URLs, since all four slots hold
        // strings.
        downloadUrl = (String) in.readValue(null);
        webUrl = (String) in.readValue(null);
        imageUrl = (String) in.readValue(null);
        altText = (String) in.readValue(null);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }
}
