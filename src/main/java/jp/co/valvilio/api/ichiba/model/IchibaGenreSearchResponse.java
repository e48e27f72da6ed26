/*
 * Carries the result of a genre search, made up of genre information and tag information, both
 * Parcelable. writeToParcel stores the two objects in one Bundle under private keys. The Parcel
 * constructor, reached through CREATOR, reads them back by the same keys, so the order of the puts
 * does not matter. The Bundle keys differ from the Gson serialized names, so changing a serialized
 * name leaves parceling untouched.
 */
package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * <p>
 * The value object for Genre search response.
 * </p>
 */
public class IchibaGenreSearchResponse implements Parcelable, Gsonable {

    /**
     * Used only as a Bundle key; Gson uses the name on the field's annotation instead.
     */
    private static final String TAG_TAG_INFORMATION = "tagInformation";

    private static final String TAG_GENRE_INFORMATION = "genreInformation";

    public static final Creator<IchibaGenreSearchResponse> CREATOR = new Creator<IchibaGenreSearchResponse>() {
        public IchibaGenreSearchResponse createFromParcel(Parcel in) {
            return new IchibaGenreSearchResponse(in);
        }

        public IchibaGenreSearchResponse[] newArray(int size) {
            return new IchibaGenreSearchResponse[size];
        }
    };

    /**
     * Genre information
     */
    @SerializedName("SKIPTHIS_genreDetails")
    IchibaGenreInformation genreInformation;

    /**
     * Tag information
     */
    @SerializedName("SKIPTHIS_tagInformation")
    IchibaTagInformation tagInformation;

    /** {@inheritDoc} */
    public int describeContents() {
        return 0;
    }

    /**
     * Default constructor.
     */
    public IchibaGenreSearchResponse() {
    }

    /** {@inheritDoc} */
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        // Either field may be null; the Bundle stores the null and the reader gets null back.
        bundle.putParcelable(TAG_TAG_INFORMATION, tagInformation);
        bundle.putParcelable(TAG_GENRE_INFORMATION, genreInformation);
        dest.writeBundle(bundle);
    }

    /**
     * Parcelable type constructor.
     *
     * @param in the parcelable input data.
     */
    @SuppressWarnings("unchecked")
    public IchibaGenreSearchResponse(Parcel in) {
        // Uses this class's loader so the Bundle can rebuild the nested IchibaTagInformation and
        // IchibaGenreInformation objects.
        Bundle bundle = in.readBundle(this.getClass().getClassLoader());
        tagInformation = bundle.getParcelable(TAG_TAG_INFORMATION);
        genreInformation = bundle.getParcelable(TAG_GENRE_INFORMATION);
    }

    /**
     * Getter.
     *
     * @return {@link #genreInformation}
     */
    public IchibaGenreInformation getGenreInformation() {
        // Returns the stored object itself, so changes made through it affect this response.
        return genreInformation;
    }

    /**
     * Getter.
     *
     * @return {@link #tagInformation}
     */
    public IchibaTagInformation getTagInformation() {
        return tagInformation;
    }

    /**
     * Setter.
     *
     * @param tagInformation the tagInformation to set
     */
    public void setTagInformation(IchibaTagInformation tagInformation) {
        this.tagInformation = tagInformation;
    }

    /**
     * Setter.
     *
     * @param genreInformation the genreInformation to set
     */
    public void setGenreInformation(IchibaGenreInformation genreInformation) {
        this.genreInformation = genreInformation;
    }
}
