/*
 * Holds a home-screen response in which Gson maps the "result" JSON object into a
 * HomeScreenCouponResult, on top of the HomeScreenStatus fields. It can also be passed between
 * Android components as a Parcelable. writeToParcel writes the superclass fields first and the
 * result after them, and the Parcel constructor must read them back in that same order. toString,
 * equals and hashCode each fold in the superclass's own version, so both layers count.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * HomeScreenCoupon
 */

public class HomeScreenCoupon extends HomeScreenStatus implements Parcelable
{

    /**
     * Stays null when the JSON has no "result" key; toString then prints the literal text null.
     */
    @SerializedName("result")
    public HomeScreenCouponResult couponResult = null;

    public HomeScreenCoupon() {
    }

    /**
     * {@inheritDoc}
     *
     * Custom toString implementation that print all properties, and indent nested class
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class HomeScreenCoupon {\n");

        sb.append("    ").append(indent(super.toString())).append("\n");
        sb.append("    result: ").append(indent(couponResult)).append("\n");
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
        // Uses getClass() instead of instanceof, so a HomeScreenCoupon is never equal to an
        // instance of a subclass or of HomeScreenStatus itself, even when the fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        HomeScreenCoupon homeScreenCoupon = (HomeScreenCoupon) o;
        return ObjectUtils.Companion.areEqual(this.couponResult, homeScreenCoupon.couponResult) &&
                super.equals(o);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.Companion.hashOf(couponResult, super.hashCode());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue tags the value with its type, so a null result round-trips as null. This must
        // stay the last write because the constructor reads it last.
        dest.writeValue(couponResult);
    }

    public static final Creator<HomeScreenCoupon> CREATOR = new Creator<HomeScreenCoupon>() {
        @Override
        public HomeScreenCoupon createFromParcel(Parcel source) {
            return new HomeScreenCoupon(source);
        }

        @Override
        public HomeScreenCoupon[] newArray(int size) {
            return new HomeScreenCoupon[size];
        }
    };

    public HomeScreenCoupon(Parcel in) {
        super(in);
        // Passing HomeScreenCouponResult's class loader lets readValue find that class and its
        // CREATOR when it rebuilds the nested object.
        couponResult = (HomeScreenCouponResult) in.readValue(HomeScreenCouponResult.class.getClassLoader());
    }
}
