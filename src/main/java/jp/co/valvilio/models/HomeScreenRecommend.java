/*
 * Holds a recommendation home-screen response: the HomeScreenStatus fields plus a
 * HomeScreenRecommendResult that Gson fills from the "result" key. writeToParcel writes the
 * superclass part first and the result after it, and the Parcel constructor reads them back in
 * that same order. equals and hashCode fold in the superclass, so both layers must match.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * HomeScreenRecommend
 */

public class HomeScreenRecommend extends HomeScreenStatus implements Parcelable
{

    /**
     * Stays null when the response carries no "result" object; toString then prints null for it.
     */
    @SerializedName("result")
    public HomeScreenRecommendResult result = null;

    public HomeScreenRecommend() {
    }

    /**
     * {@inheritDoc}
     *
     * Custom toString implementation that print all properties, and indent nested class
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class HomeScreenRecommend {\n");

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
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        HomeScreenRecommend homeScreenRecommend = (HomeScreenRecommend) o;
        // Both the result and the superclass state must match. Because of the getClass() check
        // above, subclass instances never compare equal to this one.
        return ObjectUtils.Companion.areEqual(this.result, homeScreenRecommend.result) &&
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
        // The superclass fields come first, so the constructor's super(in) call must run before
        // the result is read.
        dest.writeValue(result);
    }

    public static final Creator<HomeScreenRecommend> CREATOR = new Creator<HomeScreenRecommend>() {
        @Override
        public HomeScreenRecommend createFromParcel(Parcel source) {
            return new HomeScreenRecommend(source);
        }

        @Override
        public HomeScreenRecommend[] newArray(int size) {
            return new HomeScreenRecommend[size];
        }
    };

    public HomeScreenRecommend(Parcel in) {
        super(in);
        // Passing HomeScreenRecommendResult's class loader lets readValue locate that Parcelable
        // class for the nested object.
        result = (HomeScreenRecommendResult) in.readValue(HomeScreenRecommendResult.class.getClassLoader());
    }
}
