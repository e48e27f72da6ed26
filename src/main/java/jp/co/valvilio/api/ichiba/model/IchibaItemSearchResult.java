package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Represents the information of an Item Search Service API call.
 * It contains product items along with taglist and genre.
 *
 */
public class IchibaItemSearchResult implements Parcelable, Gsonable {
    /**
     * Get the results of the query.
     * This is a paginated list of Ichiba items.
     *
     * @return A IchibaPaginatedResult wrapping a list of IchibaAdapterItem objects
     */
    public IchibaPaginatedResult<IchibaAdapterItem> getItemResult() {
        return itemResult;
    }

    /**
     * Get the genre information of the query.
     *
     * @return An IchibaGenreInformation object
     */
    public IchibaGenreInformation getGenreInformation() {
        return genreInformation;
    }

    /**
     * Get the tag information of the query.
     *
     * @return An IchibaTagInformation object
     */
    public IchibaTagInformation getTagInformation() {
        return tagInformation;
    }

    /**
     * Sets the results of the query.
     *
     * @param itemResult The results (paginated)
     */
    public void setItemResult(IchibaPaginatedResult<IchibaAdapterItem> itemResult) {
        this.itemResult = itemResult;
    }

    /**
     * Sets the genre information.
     *
     * @param genreInformation The information
     */
    public void setGenreInformation(IchibaGenreInformation genreInformation) {
        this.genreInformation = genreInformation;
    }

    /**
     * Sets the tag information.
     *
     * @param tagInformation The information
     */
    public void setTagInformation(IchibaTagInformation tagInformation) {
        this.tagInformation = tagInformation;
    }

    /** The items. */
    @SerializedName(value = "itemResult")
    IchibaPaginatedResult<IchibaAdapterItem> itemResult = null;
    /** Additional information about the genre. */
    @SerializedName(value = "genreInformation")
    IchibaGenreInformation genreInformation = null;
    /** Additional information about the tags. */
    @SerializedName(value = "tagInformation")
    IchibaTagInformation tagInformation = null;

    // --- Public ---
    public IchibaItemSearchResult() {

    }

    /**
     * Constructor for Parcelable.
     * @param in parcel
     */
    public IchibaItemSearchResult(Parcel in) {
        // The class loader is passed so the nested Parcelable parts stored in the bundle can be
        // rebuilt. The keys below must match the ones written in writeToParcel.
        Bundle bundle = in.readBundle(getClass().getClassLoader());
        // An absent key, or one stored with a null value, reads back as null. Each part may
        // therefore stay null, as it is in a fresh instance.
        itemResult = bundle.getParcelable("itemResult");
        genreInformation = bundle.getParcelable("genreInformation");
        tagInformation = bundle.getParcelable("tagInformation");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All three parts go into one keyed bundle, so the read side depends only on the key
        // names, not on the order they are put.
        Bundle b = new Bundle();

        b.putParcelable("itemResult", itemResult);
        b.putParcelable("genreInformation", genreInformation);
        b.putParcelable("tagInformation", tagInformation);

        dest.writeBundle(b);
    }

    /**
     * Parcelable.
     */
    public static final Parcelable.Creator<IchibaItemSearchResult> CREATOR
            = new Parcelable.Creator() {
        // The creator is a raw type, so this returns Object. It always builds an
        // IchibaItemSearchResult.
        @Override
        public Object createFromParcel(Parcel in) {
            return new IchibaItemSearchResult(in);
        }

        @Override
        public IchibaItemSearchResult[] newArray(int size) {
            return new IchibaItemSearchResult[size];
        }
    };
}
