/*
 * Describes the result of a move request: a plain status string and a list of integer error
 * details, mapped by Gson and movable through a Parcel. Unlike the other responses in the
 * document, status is a String rather than a Status object, and errorDetails starts as null
 * instead of an empty list.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Move response.
 */
public class ItemBookmarkMoveResponse implements Parcelable {

    @SerializedName("status")
    public String status = null;

    /**
     * Stays null when the JSON has no "errorDetails" key, so callers must check for null before
     * iterating.
     */
    @SerializedName("errorDetails")
    public List<Integer> errorDetails = null;

    public ItemBookmarkMoveResponse() {}

    /**
     * A missing value gives "null"; otherwise each newline is followed by four spaces so nested
     * text stays indented.
     */
    public final String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The getClass check means only exact instances of this class can compare equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ItemBookmarkMoveResponse itemBookmarkMoveResponse = (ItemBookmarkMoveResponse) o;
        return ObjectUtils.Companion.areEqual(status, itemBookmarkMoveResponse.status) &&
                ObjectUtils.Companion.areEqual(errorDetails, itemBookmarkMoveResponse.errorDetails);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.Companion.hashOf(status, errorDetails);
    }
    @Override
    public String toString() {
        return new StringBuilder()
                .append("class ItemBookmarkMoveResponse {\n")
                .append("    status: ").append(toIndentedString(status)).append('\n')
                .append("    errorDetails: ").append(toIndentedString(errorDetails)).append('\n')
                .append("}")
                .toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(status);
        // Written after status, and the Parcel constructor reads the two values in that same
        // order.
        out.writeValue(errorDetails);
    }

    public static final Parcelable.Creator<ItemBookmarkMoveResponse> CREATOR = new Parcelable.Creator<ItemBookmarkMoveResponse>() {
        public ItemBookmarkMoveResponse createFromParcel(Parcel in) {
            return new ItemBookmarkMoveResponse(in);
        }
        public ItemBookmarkMoveResponse[] newArray(int size) {
            return new ItemBookmarkMoveResponse[size];
        }
    };

    /**
     * Creates an instance of {@link ItemBookmarkMoveResponse} by
     * passing in parcelled data.
     */
    public ItemBookmarkMoveResponse(Parcel in) {
        status = (String) in.readValue(null);
        // No class loader is needed because the values are a String and a list of Integer.
        errorDetails = (List) in.readValue(null);
    }

}
