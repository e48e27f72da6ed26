/*
 * Models one genre with its id, name, product count, level and two page URLs, keyed for Gson by
 * the names in @SerializedName. Instances compare, hash and print by all six fields, and they
 * travel through Android Parcels via writeToParcel, the Parcel constructor and CREATOR. The Parcel
 * format holds only positional, type-tagged values, so the write and read sequences must list the
 * six fields in one order.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CommonGenreProductResponse implements Parcelable {
    @SerializedName("genreId")
    public Integer genreId = null;
    @SerializedName("genreName")
    public java.lang.String genreName = null;
    @SerializedName("productCount")
    public Integer productCount = null;
    @SerializedName("genreLevel")
    public Integer genreLevel = null;
    @SerializedName("genrePageUrlPC")
    public java.lang.String genrePageUrlPC = null;
    @SerializedName("genrePageUrlMobile")
    public java.lang.String genrePageUrlMobile = null;

    public CommonGenreProductResponse() {}

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) return true;
        if (o == null || (getClass() != o.getClass())) return false;
        CommonGenreProductResponse commonGenreProductResponse = (CommonGenreProductResponse) o;
        ObjectUtils.Companion companion = ObjectUtils.Companion;
        // && stops at the first differing field; fields are compared in declaration order,
        // starting with genreId.
        return companion.areEqual(genreId, commonGenreProductResponse.genreId) &&
                companion.areEqual(genreName, commonGenreProductResponse.genreName) &&
                companion.areEqual(productCount, commonGenreProductResponse.productCount) &&
                companion.areEqual(genreLevel, commonGenreProductResponse.genreLevel) &&
                companion.areEqual(genrePageUrlPC, commonGenreProductResponse.genrePageUrlPC) &&
                companion.areEqual(genrePageUrlMobile, commonGenreProductResponse.genrePageUrlMobile);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.Companion.hashOf(genreId, genreName, productCount, genreLevel, genrePageUrlPC, genrePageUrlMobile);
    }

    @Override
    public java.lang.String toString() {
        // Yields one line per field between braces; for example, with no URLs set the output has
        // the line "    genrePageUrlPC: null".
        return "class CommonGenreProductResponse {\n" +
                "    " + "genreId: " + toIndentedString(genreId) + "\n" +
                "    " + "genreName: " + toIndentedString(genreName) + "\n" +
                "    " + "productCount: " + toIndentedString(productCount) + "\n" +
                "    " + "genreLevel: " + toIndentedString(genreLevel) + "\n" +
                "    " + "genrePageUrlPC: " + toIndentedString(genrePageUrlPC) + "\n" +
                "    " + "genrePageUrlMobile: " + toIndentedString(genrePageUrlMobile) + "\n" +
                "}";
    }

    public final java.lang.String toIndentedString(java.lang.Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type marker before each value, so Integer and String values both
        // round-trip and null stays null.
        dest.writeValue(genreId);
        dest.writeValue(genreName);
        dest.writeValue(productCount);
        dest.writeValue(genreLevel);
        dest.writeValue(genrePageUrlPC);
        dest.writeValue(genrePageUrlMobile);
    }

    public CommonGenreProductResponse(Parcel in) {
        // The casts rely on position: entry one is genreId, entry two is genreName, and so on. A
        // mismatch with writeToParcel shows up as a ClassCastException when a String lands on an
        // Integer field, or as silently swapped values between same-typed fields such as the two
        // URLs.
        this.genreId = (Integer) in.readValue(null);
        this.genreName = (java.lang.String) in.readValue(null);
        this.productCount = (Integer) in.readValue(null);
        this.genreLevel = (Integer) in.readValue(null);
        this.genrePageUrlPC = (java.lang.String) in.readValue(null);
        this.genrePageUrlMobile = (java.lang.String) in.readValue(null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CommonGenreProductResponse> CREATOR
            = new Parcelable.Creator<CommonGenreProductResponse>() {
        @Override
        public CommonGenreProductResponse createFromParcel(Parcel in) {
            return new CommonGenreProductResponse(in);
        }

        @Override
        public CommonGenreProductResponse[] newArray(int size) {
            return new CommonGenreProductResponse[size];
        }
    };
}
