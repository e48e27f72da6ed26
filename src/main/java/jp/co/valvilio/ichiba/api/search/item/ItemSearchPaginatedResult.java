/*
 * Holds one page of search results of Parcelable items, plus two ints read from JSON, a hybrid
 * code and a truncated count, and carries them across Android parcels. writeToParcel appends a
 * Bundle with both ints after the superclass data, and the Parcel constructor reads in that same
 * order.
 */
package jp.co.valvilio.ichiba.api.search.item;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.ichiba.api.common.gson.Gsonable;
import jp.co.valvilio.ichiba.api.common.response.IchibaPaginatedResult;
import jp.co.valvilio.api.ichiba.model.type.HybridValueType;

public class ItemSearchPaginatedResult<T extends Parcelable>
        extends IchibaPaginatedResult<T> implements Gsonable, Parcelable {
    public static final String TAG_HYBRID            = "hybrid";
    public static final String TAG_TRUNCATED_COUNT   = "truncatedCount";

    @SerializedName(TAG_HYBRID)
    public int     mHybrid;
    @SerializedName(TAG_TRUNCATED_COUNT)
    public int     mTruncatedCount;

    public HybridValueType getHybrid() {
        // The raw int from JSON or Parcel is kept as is and only mapped to HybridValueType when read.
        return HybridValueType.findHybridValueType(mHybrid);
    }

    public int getTruncatedCount() {
        return mTruncatedCount;
    }
    public void setHybrid(int hybrid) {
        mHybrid = hybrid;
    }

    public void setTruncatedCount(int truncatedCount) {
        mTruncatedCount = truncatedCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes first because the Parcel constructor calls super(in) before
        // reading this Bundle; reordering either side misaligns the stream.
        super.writeToParcel(dest, flags);

        Bundle bundle = new Bundle();
        bundle.putInt(TAG_HYBRID, mHybrid);
        bundle.putInt(TAG_TRUNCATED_COUNT, mTruncatedCount);

        dest.writeBundle(bundle);

    }

    /**
     * Raw type, because a static field cannot refer to the type parameter T.
     */
    public static final Parcelable.Creator<ItemSearchPaginatedResult> CREATOR =
            new Parcelable.Creator<ItemSearchPaginatedResult>() {
                public ItemSearchPaginatedResult createFromParcel(Parcel in) {
                    return new ItemSearchPaginatedResult<>(in);
                }

                public ItemSearchPaginatedResult[] newArray(int size) {
                    return new ItemSearchPaginatedResult[size];
                }
            };

    public ItemSearchPaginatedResult() {
        super();
    }

    @SuppressWarnings("unchecked")
    public ItemSearchPaginatedResult(Parcel in) {
        super(in);

        Bundle bundle = in.readBundle(ItemSearchPaginatedResult.class.getClassLoader());

        // Bundle.getInt returns 0 for an absent key, so a Bundle missing either key yields 0
        // rather than failing.
        mHybrid = bundle.getInt(TAG_HYBRID);
        mTruncatedCount = bundle.getInt(TAG_TRUNCATED_COUNT);
    }
}
