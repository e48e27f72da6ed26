/*
 * Holds a JS home-screen response: the HomeScreenStatus fields plus a HomeScreenJSResult that Gson
 * fills from "result", and an Integer status declared in this class. Parceling writes the
 * superclass fields, then this status, then the result, and the Parcel constructor reads them back
 * in exactly that order. equals, hashCode and toString each combine the local fields with the
 * superclass's own version of the method.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * HomeScreenJS
 */

public class HomeScreenJS extends HomeScreenStatus implements Parcelable
{

    /**
     * Transient, so Gson maps the JSON key "status" to the inherited field. This one is parceled
     * after all superclass fields.
     */
    @SerializedName("status")
    public transient Integer status = null;

    @SerializedName("result")
    public HomeScreenJSResult result = null;

    public HomeScreenJS() {
    }

    /**
     * {@inheritDoc}
     *
     * Custom toString implementation that print all properties, and indent nested class
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class HomeScreenJS {\n");

        // The superclass's toString output is nested first, and indent keeps its inner lines four
        // spaces deeper than this block.
        sb.append("    ").append(indent(super.toString())).append("\n");
        sb.append("    status: ").append(indent(status)).append("\n");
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
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        HomeScreenJS homeScreenJS = (HomeScreenJS) o;
        // status and result are checked before delegating to super.equals, and all three must hold
        // for equality.
        return ObjectUtils.Companion.areEqual(this.status, homeScreenJS.status) &&
                ObjectUtils.Companion.areEqual(this.result, homeScreenJS.result) &&
                super.equals(o);
    }

    @Override
    public int hashCode() {
        // Built from the same three parts that equals compares, so equal objects hash alike.
        return ObjectUtils.Companion.hashOf(status, result, super.hashCode());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // These two writes come after the superclass fields, in the same order the constructor
        // reads them. Reordering either side breaks the round trip.
        dest.writeValue(status);
        dest.writeValue(result);
    }

    public static final Creator<HomeScreenJS> CREATOR = new Creator<HomeScreenJS>() {
        @Override
        public HomeScreenJS createFromParcel(Parcel source) {
            return new HomeScreenJS(source);
        }

        @Override
        public HomeScreenJS[] newArray(int size) {
            return new HomeScreenJS[size];
        }
    };

    public HomeScreenJS(Parcel in) {
        super(in);
        // Reads status and result in the order they were written; result gets HomeScreenJSResult's
        // class loader so its class can be resolved.
        status = (Integer) in.readValue(null);
        result = (HomeScreenJSResult) in.readValue(HomeScreenJSResult.class.getClassLoader());
    }
}
