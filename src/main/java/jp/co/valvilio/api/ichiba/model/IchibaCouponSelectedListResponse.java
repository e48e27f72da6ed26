package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Entity class for the response of the coupon selected list api
 */
public class IchibaCouponSelectedListResponse implements Parcelable, Gsonable {

    // *********************************************************
    // member variables
    // *********************************************************

    @SerializedName(value = "count")                private int count;
    /**
     * count and countLimited are stored separately. Nothing here ties one to the other or to the
     * list sizes.
     */
    @SerializedName(value = "countLimited")         private int countLimited;
    @SerializedName(value = "featuredCoupons")      private List<IchibaCouponSelectedListResponseFeature> featuredCoupons;
    @SerializedName(value = "unfeaturedCoupons")    private List<IchibaCouponSelectedListResponseFeature> unfeaturedCoupons;

    // *********************************************************
    // constructors
    // *********************************************************

    public IchibaCouponSelectedListResponse() {
        // Empty lists keep the getters from returning null on a new instance and let the list
        // copies in writeToParcel succeed. Gson uses this no-arg constructor, so a key missing
        // from the JSON leaves its empty list in place.
        featuredCoupons = new ArrayList<>();
        unfeaturedCoupons = new ArrayList<>();
    }

    /*package*/ IchibaCouponSelectedListResponse(Parcel in) {
        // Package-private, so only CREATOR builds instances from a parcel. Each list comes back as
        // an ArrayList of IchibaCouponSelectedListResponseFeature, recreated with this class's
        // loader.
        Bundle bundle = in.readBundle(this.getClass().getClassLoader());
        count = bundle.getInt("count");
        countLimited = bundle.getInt("countLimited");
        featuredCoupons = bundle.getParcelableArrayList("featuredCoupons");
        unfeaturedCoupons = bundle.getParcelableArrayList("unfeaturedCoupons");

    }

    // *********************************************************
    // overridden methods
    // *********************************************************

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putInt("count", count);
        bundle.putInt("countLimited", countLimited);
        // putParcelableArrayList takes an ArrayList, so the List fields are copied. A null list
        // is written as null.
        bundle.putParcelableArrayList("featuredCoupons", featuredCoupons == null ? null : new ArrayList<>(featuredCoupons));
        bundle.putParcelableArrayList("unfeaturedCoupons", unfeaturedCoupons == null ? null : new ArrayList<>(unfeaturedCoupons));
        dest.writeBundle(bundle);
    }

    /**
     * Required by Parcelable. It calls the package-private constructor.
     */
    public static final Creator<IchibaCouponSelectedListResponse> CREATOR = new Creator<IchibaCouponSelectedListResponse>() {
        @Override
        public IchibaCouponSelectedListResponse createFromParcel(Parcel in) {
            return new IchibaCouponSelectedListResponse(in);
        }

        @Override
        public IchibaCouponSelectedListResponse[] newArray(int size) {
            return new IchibaCouponSelectedListResponse[size];
        }
    };

    // *********************************************************
    // method
    // *********************************************************

    /**
     * Sets total hit number
     * @param count total hit number
     */
    public void setCount(int count) { this.count = count; }

    /**
     * Sets limited total hit number
     * @param countLimited total hit number
     */
    public void setCountLimited(int countLimited) { this.countLimited = countLimited; }

    /**
     * Sets {@link IchibaCouponSelectedListResponseFeature}
     * @param featuredCoupons {@link IchibaCouponSelectedListResponseFeature}
     */
    public void setFeaturedCoupons(List<IchibaCouponSelectedListResponseFeature> featuredCoupons) { this.featuredCoupons = featuredCoupons; }

    /**
     * Set {@link IchibaCouponSelectedListResponseFeature}
     * @param unfeaturedCoupons {@link IchibaCouponSelectedListResponseFeature}
     */
    public void setUnfeaturedCoupons(List<IchibaCouponSelectedListResponseFeature> unfeaturedCoupons) { this.unfeaturedCoupons = unfeaturedCoupons; }


    /**
     * Gets total hit number
     * @return total hit number
     */
    public int getCount() { return count; }

    /**
     * Gets limited total hit number
     * @return total hit number
     */
    public int getCountLimited() { return countLimited; }

    /**
     * Gets {@link IchibaCouponSelectedListResponseFeature}
     * @return  {@link IchibaCouponSelectedListResponseFeature}
     */
    public List<IchibaCouponSelectedListResponseFeature> getFeaturedCoupons() {
        return featuredCoupons;
    }

    /**
     * Gets {@link IchibaCouponSelectedListResponseFeature}
     * @return  {@link IchibaCouponSelectedListResponseFeature}
     */
    public List<IchibaCouponSelectedListResponseFeature> getUnfeaturedCoupons() {
        return unfeaturedCoupons;
    }
}
