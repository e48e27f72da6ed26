/*
 * Holds one genre search entry with an id, a name, a level and two Integer fields named lowestFlg
 * and conditionFlagList, mapped from JSON by Gson. equals, hashCode and toString all walk the five
 * fields in declaration order. The Parcel methods write and read them in that same order so the
 * object can be passed between Android components.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CommonGenreSearchResponse implements Parcelable {
    @SerializedName("genreId")
    public Integer genreId = null;
    @SerializedName("genreName")
    public java.lang.String genreName = null;
    @SerializedName("genreLevel")
    public Integer genreLevel = null;
    @SerializedName("lowestFlg")
    public Integer lowestFlg = null;
    /**
     * Typed as a single Integer, so Gson accepts only a JSON number or null under this key; an
     * array there would fail parsing.
     */
    @SerializedName("conditionFlagList")
    public Integer conditionFlagList = null;

    public CommonGenreSearchResponse() {}

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) return true;
        // The getClass() comparison keeps equals symmetric even if a subclass adds fields.
        if (o == null || (getClass() != o.getClass())) return false;
        CommonGenreSearchResponse commonGenreSearchResponse = (CommonGenreSearchResponse) o;
        ObjectUtils.Companion companion = ObjectUtils.Companion;
        return companion.areEqual(genreId, commonGenreSearchResponse.genreId) &&
                companion.areEqual(genreName, commonGenreSearchResponse.genreName) &&
                companion.areEqual(genreLevel, commonGenreSearchResponse.genreLevel) &&
                companion.areEqual(lowestFlg, commonGenreSearchResponse.lowestFlg) &&
                companion.areEqual(conditionFlagList, commonGenreSearchResponse.conditionFlagList);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.Companion.hashOf(genreId, genreName, genreLevel, lowestFlg, conditionFlagList);
    }

    @Override
    public java.lang.String toString() {
        return "class CommonGenreSearchResponse {\n" +
                "    " + "genreId: " + toIndentedString(genreId) + "\n" +
                "    " + "genreName: " + toIndentedString(genreName) + "\n" +
                "    " + "genreLevel: " + toIndentedString(genreLevel) + "\n" +
                "    " + "lowestFlg: " + toIndentedString(lowestFlg) + "\n" +
                "    " + "conditionFlagList: " + toIndentedString(conditionFlagList) + "\n" +
                "}";
    }

    public final java.lang.String toIndentedString(java.lang.Object o) {
        // The Integer fields here contain no newlines; only a genreName with a line break would be
        // affected, and it then gets indented under its label.
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(genreId);
        dest.writeValue(genreName);
        dest.writeValue(genreLevel);
        dest.writeValue(lowestFlg);
        dest.writeValue(conditionFlagList);
    }

    public CommonGenreSearchResponse(Parcel in) {
        // Reads the five values in the exact write order; the null class loader suffices because
        // only Integer and String values are stored.
        this.genreId = (Integer) in.readValue(null);
        this.genreName = (java.lang.String) in.readValue(null);
        this.genreLevel = (Integer) in.readValue(null);
        this.lowestFlg = (Integer) in.readValue(null);
        this.conditionFlagList = (Integer) in.readValue(null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this static field up by name to rebuild instances from a Parcel, and newArray
     * lets it allocate typed arrays of the requested length.
     */
    public static final Parcelable.Creator<CommonGenreSearchResponse> CREATOR = new Parcelable.Creator<CommonGenreSearchResponse>() {
        @Override
        public CommonGenreSearchResponse createFromParcel(Parcel in) {
            return new CommonGenreSearchResponse(in);
        }

        @Override
        public CommonGenreSearchResponse[] newArray(int size) {
            return new CommonGenreSearchResponse[size];
        }
    };
}
