/*
 * Holds a kuji home-screen response: the HomeScreenStatus fields plus a HomeScreenKujiResult that
 * Gson fills from the "result" key. writeToParcel writes the superclass fields and then the
 * result, and the Parcel constructor calls super(in) before reading the result so both sides stay
 * in the same order. equals and hashCode also fold in the superclass.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * HomeScreenKuji
 */

public class HomeScreenKuji extends HomeScreenStatus implements Parcelable
{

    /**
     * Stays null when the response has no "result" object; the class copes with that in toString,
     * equals and parceling.
     */
    @SerializedName("result")
    public HomeScreenKujiResult result = null;

    public HomeScreenKuji() {
    }

    /**
     * {@inheritDoc}
     *
     * Custom toString implementation that print all properties, and indent nested class
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class HomeScreenKuji {\n");

        sb.append("    ").append(indent(super.toString())).append("\n");
        sb.append("    result: ").append(indent(result)).append("\n");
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
        // The exact-class test means a HomeScreenKuji is never equal to a plain HomeScreenStatus
        // or to a subclass instance.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        HomeScreenKuji homeScreenKuji = (HomeScreenKuji) o;
        return ObjectUtils.Companion.areEqual(this.result, homeScreenKuji.result) &&
                super.equals(o);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.Companion.hashOf(result, super.hashCode());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The result is written last, after the superclass fields, because the constructor reads
        // it last.
        dest.writeValue(result);
    }

    public static final Creator<HomeScreenKuji> CREATOR = new Creator<HomeScreenKuji>() {
        @Override
        public HomeScreenKuji createFromParcel(Parcel source) {
            return new HomeScreenKuji(source);
        }

        @Override
        public HomeScreenKuji[] newArray(int size) {
            return new HomeScreenKuji[size];
        }
    };

    public HomeScreenKuji(Parcel in) {
        super(in);
        // The result is read with HomeScreenKujiResult's own class loader, which readValue needs
        // to find that Parcelable class when rebuilding it.
        result = (HomeScreenKujiResult) in.readValue(HomeScreenKujiResult.class.getClassLoader());
    }
}
