package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.type.HybridValueType;

/**
 * Model class for an Ichiba genre item.
 */
public class IchibaGenreItem extends GenreItem implements Parcelable, Gsonable {

    /**
     * These names serve both as JSON field names and as Bundle keys in the parcel, so renaming one
     * changes both formats at once.
     */
    private static final String KEY_ITEM_COUNT = "itemCount";
    private static final String KEY_GENRE_LEVEL = "genreLevel";
    private static final String KEY_LOWEST_FLAG = "lowestFlg";
    private static final String KEY_HYBRID_FLAG = "hybrid";

    /**
     * Stays -1 when the JSON omits the count or when the item is built by a constructor.
     */
    @SerializedName(KEY_ITEM_COUNT)
    private int mItemCount = -1;

    @SerializedName(KEY_GENRE_LEVEL)
    private int mGenreLevel;

    @SerializedName(KEY_LOWEST_FLAG)
    private int mLowestFlag = 0;

    @SerializedName(KEY_HYBRID_FLAG)
    private int mHybrid = 0;

    /**
     * Default constructor.
     */
    public IchibaGenreItem() {}

    /**
     * Constructor.
     *
     * @param genreId genre id
     * @param genreName genre name
     * @param genreLevel genre level
     * @param hybridValue value indicating whether it's hybrid or not
     */
    public IchibaGenreItem(int genreId, String genreName, int genreLevel,
            HybridValueType hybridValue) {
        // hybridValue must not be null, because setHybrid calls a method on it.
        super(genreId, genreName);
        setGenreLevel(genreLevel);
        setHybrid(hybridValue);
    }

    /**
     * Alternative constructor accepting a Parcel.
     *
     * @param in parcel
     */
    public IchibaGenreItem(Parcel in) {
        // The parent's fields are read before the Bundle, in the same order writeToParcel writes
        // them. Changing the order on either side alone corrupts the read.
        super(in);
        Bundle bundle = in.readBundle(getClass().getClassLoader());
        mGenreLevel = bundle.getInt(KEY_GENRE_LEVEL);
        mItemCount = bundle.getInt(KEY_ITEM_COUNT);
        mLowestFlag = bundle.getInt(KEY_LOWEST_FLAG);
        mHybrid = bundle.getInt(KEY_HYBRID_FLAG);
    }

    /**
     * Constructor.
     *
     * @param genreId genre id
     * @param genreName genre name
     */
    public IchibaGenreItem(int genreId, String genreName) {
        // Defaults to genre level 0 and NOT_SUPPORTED. The item count stays -1 and the lowest flag
        // stays 0.
        this(genreId, genreName, 0, HybridValueType.NOT_SUPPORTED);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_GENRE_LEVEL, mGenreLevel);
        bundle.putInt(KEY_ITEM_COUNT, mItemCount);
        bundle.putInt(KEY_LOWEST_FLAG, mLowestFlag);
        bundle.putInt(KEY_HYBRID_FLAG, mHybrid);
        out.writeBundle(bundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Get genre level.
     *
     * @return genre level
     */
    public int getGenreLevel() {
        return mGenreLevel;
    }

    /**
     * Get item count.
     *
     * @return item count
     */
    public int getItemCount() {
        return mItemCount;
    }

    /**
     * Set item count.
     *
     * @param itemCount item count
     */
    public void setItemCount(int itemCount) {
        mItemCount = itemCount;
    }

    /**
     * Set genre level.
     *
     * @param genreLevel genre level
     */
    public void setGenreLevel(int genreLevel) {
        mGenreLevel = genreLevel;
    }

    /**
     * Set hybrid type.
     *
     * @param hybridValue hybrid type
     */
    public void setHybrid(HybridValueType hybridValue) {
        // Only the int code is stored; getHybrid maps it back to the type on every call.
        mHybrid = hybridValue.getHybridValue();
    }

    /**
     * Get hybrid type.
     *
     * @return hybrid type
     */
    public HybridValueType getHybrid() {
        return HybridValueType.findHybridValueType(mHybrid);
    }

    /**
     * Check whether it's a lowest or not.
     *
     * @return <tt>true</tt> if lowest, <tt>false</tt> otherwise
     */
    public boolean isLowest() {
        // Only exactly 1 counts as lowest. Any other number, such as 0 or 2 from the JSON, reads
        // as false.
        return mLowestFlag == 1;
    }

    /**
     * Set lowest flag to <tt>true</tt> or <tt>false</tt>.
     * <p>
     * Use this carefully as it changes the value stored in member variable straightforwardly.
     * </p>
     * 
     * @param lowest <tt>true</tt> to set it to <tt>true</tt>.
     */
    public void setLowest(boolean lowest) {
        mLowestFlag = lowest ? 1 : 0;
    }

    /**
     * Required by Parcelable. The framework looks this field up by name, so it must stay public
     * static final and be named CREATOR.
     */
    public static final Parcelable.Creator<IchibaGenreItem> CREATOR =
            new Parcelable.Creator<IchibaGenreItem>() {
                public IchibaGenreItem createFromParcel(Parcel in) {
                    return instantiate(in);
                }

                public IchibaGenreItem[] newArray(int size) {
                    return instantiateArray(size);
                }

                /**
                 * Delegate method for creating {@link IchibaGenreItem} with Parcel.
                 * 
                 * @param in parcel
                 * @return {@link IchibaGenreItem}
                 */
                public IchibaGenreItem instantiate(Parcel in) {
                    return new IchibaGenreItem(in);
                }

                /**
                 * Delegate method for creating array of {@link IchibaGenreItem}.
                 * 
                 * @param size array size
                 * @return {@link IchibaGenreItem} array
                 */
                public IchibaGenreItem[] instantiateArray(int size) {
                    return new IchibaGenreItem[size];
                }
            };
}
