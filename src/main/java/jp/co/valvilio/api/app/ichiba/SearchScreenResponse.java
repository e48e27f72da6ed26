/*
 * Holds the two parts of a search-screen reply, the item search result and the smart coupon list.
 * They can be read by Gson and passed between Android components as a Parcelable. When parcelled,
 * both parts go into a single Bundle under the same keys that name them in the JSON, and the
 * Parcel constructor reads that Bundle back.
 */
package jp.co.valvilio.api.app.ichiba;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;
import jp.co.valvilio.api.app.ichiba.model.ItemSearchResult;
import jp.co.valvilio.api.app.ichiba.model.SmartCouponList;

public class SearchScreenResponse implements Parcelable, Gsonable {

    private static final String TAG_SEARCH = "search";
    private static final String TAG_COUPON_LIST = "couponList";

    @SuppressWarnings("rawtypes")
    public static final Parcelable.Creator<SearchScreenResponse> CREATOR = new Parcelable.Creator() {

        public SearchScreenResponse createFromParcel(Parcel parcel) {
            return new SearchScreenResponse(parcel);
        }

        public SearchScreenResponse[] newArray(int size) {
            return new SearchScreenResponse[size];
        }
    };

    @SerializedName(TAG_SEARCH)
    private ItemSearchResult mItemSearchResult;

    @SerializedName(TAG_COUPON_LIST)
    SmartCouponList mCouponList;

    /**
     * Starts with empty objects so that both getters return non-null values on a freshly built
     * instance.
     */
    public SearchScreenResponse() {
        mItemSearchResult = new ItemSearchResult();
        mCouponList = new SmartCouponList();
    }

    public SearchScreenResponse(Parcel in) {
        // Uses this class's loader so the nested parcelable values can be recreated. A value
        // missing from the bundle comes back null.
        Bundle bundle = in.readBundle(getClass().getClassLoader());
        mItemSearchResult = bundle.getParcelable(TAG_SEARCH);
        mCouponList = bundle.getParcelable(TAG_COUPON_LIST);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing and reading must use the same keys, so renaming a key means changing both sides.
        Bundle bundle = new Bundle();
        bundle.putParcelable(TAG_SEARCH, mItemSearchResult);
        bundle.putParcelable(TAG_COUPON_LIST, mCouponList);
        dest.writeBundle(bundle);
    }

    public ItemSearchResult getItemSearchResult() {
        return mItemSearchResult;
    }

    public void setItemSearchResult(ItemSearchResult mItemSearchResult) {
        this.mItemSearchResult = mItemSearchResult;
    }

    public void setCouponList(SmartCouponList mCouponList) {
        this.mCouponList = mCouponList;
    }

    public SmartCouponList getCouponList() {
        return mCouponList;
    }
}
