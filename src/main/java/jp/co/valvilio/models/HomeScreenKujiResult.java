/*
 * Holds the kuji result payload: a list of HomeScreenBanner that Gson fills from "banners", on top
 * of the fields of HomeScreenResultDatetime. Parceling writes the superclass part first and the
 * banner list after it, and the Parcel constructor reads in the same order. equals and hashCode
 * combine the banner list with the superclass's versions, so both must match.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * HomeScreenKujiResult
 */

public class HomeScreenKujiResult extends HomeScreenResultDatetime implements Parcelable
{

    /**
     * Stays null when the JSON has no "banners" key, which is distinct from an empty list.
     */
    @SerializedName("banners")
    public List<HomeScreenBanner> banners = null;

    public HomeScreenKujiResult() {
    }

    /**
     * {@inheritDoc}
     *
     * Custom toString implementation that print all properties, and indent nested class
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class HomeScreenKujiResult {\n");

        sb.append("    ").append(indent(super.toString())).append("\n");
        // indent pushes every line of the list's text four spaces deeper. For example, "[class B
        // {\n    x: 1\n}]" becomes "[class B {\n        x: 1\n    }]".
        sb.append("    banners: ").append(indent(banners)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String indent(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        HomeScreenKujiResult homeScreenKujiResult = (HomeScreenKujiResult) o;
        return ObjectUtils.Companion.areEqual(this.banners, homeScreenKujiResult.banners) &&
                super.equals(o);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.Companion.hashOf(banners, super.hashCode());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue stores the list with each element's type, so the banners can be rebuilt on
        // the reading side. It must follow super.writeToParcel to match the constructor.
        dest.writeValue(banners);
    }

    public static final Creator<HomeScreenKujiResult> CREATOR = new Creator<HomeScreenKujiResult>() {
        @Override
        public HomeScreenKujiResult createFromParcel(Parcel source) {
            return new HomeScreenKujiResult(source);
        }

        @Override
        public HomeScreenKujiResult[] newArray(int size) {
            return new HomeScreenKujiResult[size];
        }
    };

    public HomeScreenKujiResult(Parcel in) {
        super(in);
        // HomeScreenBanner's loader lets readValue resolve the element class. The unchecked cast
        // relies on the list having been written by writeToParcel above.
        banners = (List<HomeScreenBanner>) in.readValue(HomeScreenBanner.class.getClassLoader());
    }
}
