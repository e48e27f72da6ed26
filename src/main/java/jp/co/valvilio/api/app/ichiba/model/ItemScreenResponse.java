/*
 * Bundles the data for one item screen: item detail, point rate sections, the user's points,
 * coupon acquisition info and a cart domain. Gson fills the fields from the JSON keys given by the
 * TAG_ constants, and the same constants serve as Bundle keys when the object is parcelled, so
 * writeToParcel and the parcel constructor stay matched as long as both keep using them. Any field
 * may be null; nothing here checks that a response is complete.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ItemScreenResponse implements Parcelable, Gsonable {

    /**
     * Each constant is both a JSON member name and a Bundle key, so changing one changes the
     * expected server field and the parcel layout together.
     */
    public static final String TAG_POINT_RATE_SECTIONS  = "spu";
    public static final String TAG_ITEM_DETAIL          = "itemRoot";
    public static final String TAG_USER_POINT           = "shopper";
    public static final String TAG_COUPON_ACQUISITION   = "couponAcquisition";
    public static final String TAG_CART_DOMAIN          = "cartDomain";

    /**
     * 	String / Cart domain
     */
    @SerializedName(TAG_CART_DOMAIN)
    private String mCartDomain;

    /**
     * 	PointRateSection / Point rate sections of the item
     */
    @SerializedName(TAG_POINT_RATE_SECTIONS)
    private List<PointRateSection> mPointRateSections;

    /**
     * 	IchibaItemDetail / Item detail data
     */
    @SerializedName(TAG_ITEM_DETAIL)
    private IchibaItemDetail mItemDetail;

    /**
     * UserPointData / Point data of the user
     */
    @SerializedName(TAG_USER_POINT)
    private UserPointData mUserPoint;

    /**
     * CouponAcquisitionInfo / Coupon acquisition information
     */
    @SerializedName(TAG_COUPON_ACQUISITION)
    private CouponAcquisitionInfo mCouponAcq;


    //---------------- GETTERS/SETTERS ------------------//

    public List<PointRateSection> getPointRateSections() {
        return mPointRateSections;
    }

    public void setPointRateSections(List<PointRateSection> pointRateSections) {
        this.mPointRateSections = pointRateSections;
    }

    public IchibaItemDetail getItemDetail() {
        return mItemDetail;
    }

    public void setItemDetail(IchibaItemDetail itemDetail) {
        this.mItemDetail = itemDetail;
    }

    public UserPointData getUserPoint() {
        return mUserPoint;
    }

    public void setUserPoint(UserPointData userPoint) {
        this.mUserPoint = userPoint;
    }

    public CouponAcquisitionInfo getCouponAcq() {
        return mCouponAcq;
    }

    public void setCouponAcq(CouponAcquisitionInfo couponAcq) {
        this.mCouponAcq = couponAcq;
    }

    public String getCartDomain() {
        return mCartDomain;
    }

    public void seCartDomain(String cartDomain) {
        this.mCartDomain = cartDomain;
    }

    //---------------- PARCELABLE IMPLEMENTATION ------------------//

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle b = new Bundle();
        b.putParcelable(TAG_ITEM_DETAIL, mItemDetail);
        // A null list is stored as null, since copying it into a new ArrayList would throw; any
        // other list is copied because the Bundle call only takes ArrayList<Parcelable>.
        b.putParcelableArrayList(TAG_POINT_RATE_SECTIONS,
                mPointRateSections == null ? null : new ArrayList<Parcelable>(mPointRateSections));
        b.putParcelable(TAG_USER_POINT, mUserPoint);
        b.putParcelable(TAG_COUPON_ACQUISITION, mCouponAcq);
        b.putString(TAG_CART_DOMAIN, mCartDomain);
        dest.writeBundle(b);
    }

    public ItemScreenResponse() {}

    protected ItemScreenResponse(Parcel in) {
        // Loads with this class's loader so the nested Parcelable types inside the Bundle can be
        // instantiated; a key that was stored as null comes back as null.
        Bundle b = in.readBundle(getClass().getClassLoader());
        this.mItemDetail            = b.getParcelable(TAG_ITEM_DETAIL);
        this.mPointRateSections     = b.getParcelableArrayList(TAG_POINT_RATE_SECTIONS);
        this.mUserPoint             = b.getParcelable(TAG_USER_POINT);
        this.mCouponAcq             = b.getParcelable(TAG_COUPON_ACQUISITION);
        this.mCartDomain            = b.getString(TAG_CART_DOMAIN);
    }

    public static final Creator<ItemScreenResponse> CREATOR = new Creator<ItemScreenResponse>() {
        @Override
        public ItemScreenResponse createFromParcel(Parcel in) {
            return new ItemScreenResponse(in);
        }

        @Override
        public ItemScreenResponse[] newArray(int size) {
            return new ItemScreenResponse[size];
        }
    };

}
