/*
 * Extends the shared paginated result with two search-specific integers, a hybrid code and a
 * truncated item count. Parcelling is layered: the parent writes its part first, then this class
 * appends one Bundle of its own, and the parcel constructor reads in that same order.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.type.HybridValueType;

public class ItemSearchPaginatedResult<T extends Parcelable> extends IchibaPaginatedResult<T> implements Parcelable, Gsonable  {

    private static final String TAG_HYBRID = "hybrid";
    private static final String TAG_TRUNCATED_COUNT = "truncatedCount";

    protected ItemSearchPaginatedResult(Parcel in) {
        // The parent must consume its part of the parcel first; reading this Bundle earlier would
        // pick up the parent's data in its place.
        super(in);
        Bundle b = in.readBundle(getClass().getClassLoader());
        mHybrid         = b.getInt(TAG_HYBRID);
        mTruncatedCount = b.getInt(TAG_TRUNCATED_COUNT);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay before this class's Bundle so the write order mirrors the read order in the
        // Parcel constructor.
        super.writeToParcel(dest, flags);
        Bundle b = new Bundle();
        b.putInt(TAG_HYBRID, mHybrid);
        b.putInt(TAG_TRUNCATED_COUNT, mTruncatedCount);
        dest.writeBundle(b);
    }

    public static final Creator<ItemSearchPaginatedResult> CREATOR = new Creator<ItemSearchPaginatedResult>() {
        @Override
        public ItemSearchPaginatedResult createFromParcel(Parcel in) {
            return new ItemSearchPaginatedResult(in);
        }

        @Override
        public ItemSearchPaginatedResult[] newArray(int size) {
            return new ItemSearchPaginatedResult[size];
        }
    };

    public ItemSearchPaginatedResult() {}

    /**
     * @return Hybrid Value
     */
    public HybridValueType getHybrid() {
        // The stored int is converted to HybridValueType on every call.
        return HybridValueType.findHybridValueType(mHybrid);
    }

    public void setHybrid(int hybrid) {
        this.mHybrid = hybrid;
    }

    /**
     * @return Number of items truncated from the result.
     */
    public int getTruncatedCount() {
        return mTruncatedCount;
    }

    public void setTruncatedCount(int truncatedCount) {
        this.mTruncatedCount = truncatedCount;
    }

    /**
     * Hybrid Value
     */
    @SerializedName(TAG_HYBRID)
    int mHybrid;

    /**
     * Stays 0 when the JSON lacks truncatedCount or the object is built directly.
     */
    @SerializedName(TAG_TRUNCATED_COUNT)
    int mTruncatedCount = 0;
}
