/*
 * Extends the search item with per-user point data, held in one UserPointData object under the
 * "userPointData" key for both Gson and the Bundle. Parceling is layered: the parent writes its
 * data first, then this class appends a second Bundle. The Parcel constructor reads in the same
 * order, so the two sides must stay in step.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class IchibaSearchItemWithUserPoint extends IchibaSearchItem
    implements Parcelable, Gsonable, IchibaItemWithUserPoints {

    @SerializedName(TAG_USER_POINT_DATA)
    private UserPointData mUserPointData = new UserPointData();

    public static final String TAG_USER_POINT_DATA = "userPointData";

    public IchibaSearchItemWithUserPoint(Parcel in) {
        super(in);
        // Must follow super(in), which has already consumed the parent's data; the class loader
        // lets the Bundle unmarshal the UserPointData Parcelable.
        Bundle bundle = in.readBundle(this.getClass().getClassLoader());
        // Null when the key is absent, which the two getters below handle by returning "".
        this.mUserPointData = bundle.getParcelable(TAG_USER_POINT_DATA);
    }

    /**
     * Leaves mUserPointData at its newly created, empty UserPointData.
     */
    public IchibaSearchItemWithUserPoint() {

    }

    public String getPointValueInfo() {
        return mUserPointData == null ? "" : mUserPointData.getPointValueInfo();
    }

    public String getPointRateInfo() {
        return mUserPointData == null ? "" : mUserPointData.getPointRateInfo();
    }

    public void setPointValueInfo(String pointValueInfo) {
        this.mUserPointData.setPointValueInfo(pointValueInfo);
    }

    public void setPointRateInfo(String pointRateInfo) {
        this.mUserPointData.setPointRateInfo(pointRateInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's data goes first; the constructor relies on this order when reading.
        super.writeToParcel(dest, flags);
        Bundle bundle = new Bundle();
        bundle.putParcelable(TAG_USER_POINT_DATA, mUserPointData);
        dest.writeBundle(bundle);
    }

    public static final Parcelable.Creator<IchibaSearchItemWithUserPoint> CREATOR =
        new Parcelable.Creator<IchibaSearchItemWithUserPoint>() {
            @Override
            public IchibaSearchItemWithUserPoint createFromParcel(Parcel in) {
                return new IchibaSearchItemWithUserPoint(in);
            }

            @Override
            public IchibaSearchItemWithUserPoint[] newArray(int size) {
                return new IchibaSearchItemWithUserPoint[size];
            }

        };
}
