/*
 * Holds the two parts of a genre search result, tag information and genre details. Gson fills
 * them, or the setters set them by hand. The object travels between components as a Parcelable,
 * with both parts packed as nested parcelables in one Bundle.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Disassembly object for GenreSearchResponse object.
 */
public class GenreSearchResponse implements Parcelable, Gsonable {

    public static final Creator<GenreSearchResponse> CREATOR = new Creator<GenreSearchResponse>() {
        @Override
        public GenreSearchResponse createFromParcel(Parcel in) {
            return new GenreSearchResponse(in);
        }

        @Override
        public GenreSearchResponse[] newArray(int size) {
            return new GenreSearchResponse[size];
        }
    };

    /**
     * The JSON keys carry a SKIPTHIS_ prefix and differ from the Bundle keys tagInformation and
     * genreInformation used when parceling.
     */
    @SerializedName(value = "SKIPTHIS_tagInformation")
    IchibaTagInformation tagInformation;

    @SerializedName(value = "SKIPTHIS_genreDetails")
    IchibaGenreInformation genreInformation;

    public GenreSearchResponse() {
    }

    public GenreSearchResponse(Parcel in) {
        // Reads with this class's loader so that both nested parcelables can be rebuilt; the keys
        // must match those in writeToParcel.
        Bundle bundle = in.readBundle(getClass().getClassLoader());
        tagInformation = bundle.getParcelable("tagInformation");
        genreInformation = bundle.getParcelable("genreInformation");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        // Either value may be null; the Bundle stores the null, and getParcelable returns null for
        // it on read.
        bundle.putParcelable("tagInformation", tagInformation);
        bundle.putParcelable("genreInformation", genreInformation);
        dest.writeBundle(bundle);
    }

    /**
     * @return the genreInformation
     */
    public IchibaGenreInformation getGenreInformation() {
        return genreInformation;
    }

    /**
     * @return the tagInformation
     */
    public IchibaTagInformation getTagInformation() {
        return tagInformation;
    }

    /**
     * @param tagInformation the tagInformation to set
     */
    public void setTagInformation(IchibaTagInformation tagInformation) {
        this.tagInformation = tagInformation;
    }

    /**
     * @param genreInformation the genreInformation to set
     */
    public void setGenreInformation(IchibaGenreInformation genreInformation) {
        this.genreInformation = genreInformation;
    }
}
