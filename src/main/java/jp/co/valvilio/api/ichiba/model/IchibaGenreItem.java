package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.GenreItem;
import jp.co.valvilio.api.app.ichiba.model.Gsonable;
import jp.co.valvilio.api.ichiba.model.type.HybridValueType;

/**
 * <p>
 * The value object for Genre Item.
 * </p>
 */
public class IchibaGenreItem extends GenreItem implements Parcelable, Gsonable {

    /**
     * {@link com.google.gson.Gson} data map key.
     */
    private static final String KEY_ITEM_COUNT = "itemCount";

    /**
     * These keys serve both as JSON field names and as Bundle keys for this class's own values.
     */
    private static final String KEY_LOWEST_FLAG = "lowestFlg";

    private static final String KEY_HYBRID_FLAG = "hybrid";

    private static final String KEY_GENRE_LEVEL = "genreLevel";

    /**
     * Android rebuilds this class through this public static CREATOR. It delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<IchibaGenreItem> CREATOR = new Parcelable.Creator<IchibaGenreItem>() {
        public IchibaGenreItem createFromParcel(Parcel in) {
            return new IchibaGenreItem(in);
        }

        public IchibaGenreItem[] newArray(int size) {
            return new IchibaGenreItem[size];
        }
    };
    /**
     * The number of items, this genre contains.
     */
    @SerializedName(KEY_ITEM_COUNT)
    private int mItemCount = -1;

    /**
     * Flag to indicate whether this genre is the lowest genre.
     */
    @SerializedName(KEY_LOWEST_FLAG)
    private int mLowestFlag = 0;

    /**
     * The hybrid key.
     */
    @SerializedName(KEY_HYBRID_FLAG)
    private int mHybrid = 0;

    /**
     * The genre level.
     */
    @SerializedName(KEY_GENRE_LEVEL)
    private int mGenreLevel;

    /**
     * Default constructor.
     */
    public IchibaGenreItem() {
        super();
    }

    /**
     * Constructor for {@link IchibaGenreItem}.
     *
     * @param id genre id
     * @param name genre name
     * @param level genre level
     * @param hybrid the hybrid value type
     */
    public IchibaGenreItem(int id, String name, int level, HybridValueType hybrid) {
        // hybrid must not be null, because setHybrid calls getHybridValue on it.
        super(id, name);
        setGenreLevel(level);
        setHybrid(hybrid);
    }

    /**
     * Constructor for {@link IchibaGenreItem}.
     *
     * @param in the parcelable input data.
     */
    public IchibaGenreItem(Parcel in) {
        // The parent's data must be read first, because writeToParcel writes the parent's data
        // before this class's Bundle. Reversing either side misreads the parcel.
        super(in);
        Bundle bundle = in.readBundle(this.getClass().getClassLoader());
        mGenreLevel = bundle.getInt(KEY_GENRE_LEVEL);
        mItemCount = bundle.getInt(KEY_ITEM_COUNT);
        mLowestFlag = bundle.getInt(KEY_LOWEST_FLAG);
        mHybrid = bundle.getInt(KEY_HYBRID_FLAG);
    }

    /**
     * Constructor for {@link IchibaGenreItem}.
     *
     * @param id genre id
     * @param name genre name
     */
    public IchibaGenreItem(int id, String name) {
        // Level 0 and NOT_SUPPORTED are used here. itemCount keeps -1 and the lowest flag keeps 0.
        this(id, name, 0, HybridValueType.NOT_SUPPORTED);
    }

    /** {@inheritDoc} */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must come before this class's Bundle, to match the read order in the Parcel constructor.
        super.writeToParcel(dest, flags);
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_GENRE_LEVEL, mGenreLevel);
        bundle.putInt(KEY_ITEM_COUNT, mItemCount);
        bundle.putInt(KEY_LOWEST_FLAG, mLowestFlag);
        bundle.putInt(KEY_HYBRID_FLAG, mHybrid);
        dest.writeBundle(bundle);
    }

    /** {@inheritDoc} */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Getter.
     *
     * @return {@link #mGenreLevel}
     */
    public int getGenreLevel() {
        return mGenreLevel;
    }

    /**
     * Getter.
     *
     * @return {@link #mItemCount}
     */
    public int getItemCount() {
        // Stays -1 unless JSON, a parcel or setItemCount supplies a count.
        return mItemCount;
    }

    /**
     * Setter.
     *
     * @param itemCount the itemCount to set
     */
    public void setItemCount(int itemCount) {
        this.mItemCount = itemCount;
    }

    /**
     * Setter.
     *
     * @param genreLevel the genreLevel to set
     */
    public void setGenreLevel(int genreLevel) {
        this.mGenreLevel = genreLevel;
    }

    /**
     * Setter.
     *
     * @param hybrid the hybrid value type.
     */
    public void setHybrid(HybridValueType hybrid) {
        // The raw int is stored so that JSON and the Bundle carry a plain number. The enum is
        // rebuilt in getHybrid.
        mHybrid = hybrid.getHybridValue();
    }

    /**
     * Getter.
     *
     * @return {@link HybridValueType}
     *         by getting {@link #mHybrid}
     */
    public HybridValueType getHybrid() {
        return HybridValueType.findHybridValueType(mHybrid);
    }

    /**
     * Checks if lowest.
     *
     * @return true if lowest, otherwise false
     */
    public boolean isLowest() {
        // Only the exact value 1 counts as lowest. 0, 2 or -1 all give false.
        return mLowestFlag == 1;
    }

    /**
     * Setter.
     *
     * @param lowest the lowest to set
     */
    public void setLowest(boolean lowest) {
        // Only 1 or 0 is ever written through this setter.
        this.mLowestFlag = lowest ? 1 : 0;
    }
}
