/*
 * Wraps the browsing-history reply. Gson fills the count, status code and item list from the
 * "num", "code" and "items" keys, and all three are parceled through one Bundle so the object can
 * pass between Android components. The status stays a raw int and is converted to
 * BrowsingHistoryStatus on each getCode call.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.type.BrowsingHistoryStatus;

/**
 * Response from getBrowsingHisotry API.
 */
public class BrowsingHistoryResponse implements Parcelable, Gsonable {
    private static final String TAG_NUMBER = "num";
    private static final String TAG_CODE = "code";
    private static final String TAG_ITEMS = "items";

    @SerializedName(value = TAG_NUMBER)
    private int mNumber;

    @SerializedName(value = TAG_CODE)
    private int mCode;

    /**
     * Starts as an empty list, so getItems on an object made with the no-arg constructor returns
     * an empty list rather than null until setItems replaces it.
     */
    @SerializedName(value = TAG_ITEMS)
    private List<BrowsingHistoryItem> mItems = new ArrayList<>();

    /**
     * Constructor
     */
    public BrowsingHistoryResponse() {
    }

    /**
     * Constructor
     *
     * @param in Parcel
     */
    public BrowsingHistoryResponse(Parcel in) {
        Bundle bundle = in.readBundle(this.getClass().getClassLoader());
        mNumber = bundle.getInt(TAG_NUMBER);
        mCode = bundle.getInt(TAG_CODE);
        // Each element is rebuilt through BrowsingHistoryItem.CREATOR; the result is null if the
        // Bundle has no "items" entry.
        mItems = bundle.getParcelableArrayList(TAG_ITEMS);
    }

    public static final Parcelable.Creator<BrowsingHistoryResponse> CREATOR =
            new Parcelable.Creator<BrowsingHistoryResponse>() {
                @Override
                public BrowsingHistoryResponse createFromParcel(Parcel in) {
                    return new BrowsingHistoryResponse(in);
                }

                @Override
                public BrowsingHistoryResponse[] newArray(int size) {
                    return new BrowsingHistoryResponse[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putInt(TAG_NUMBER, mNumber);
        bundle.putInt(TAG_CODE, mCode);
        // putParcelableArrayList needs an ArrayList, so the list is copied into one. mItems must
        // be non-null here, because copying a null list throws NullPointerException.
        bundle.putParcelableArrayList(TAG_ITEMS, new ArrayList<>(mItems));

        dest.writeBundle(bundle);
    }

    public int getNumber() {
        return mNumber;
    }

    public BrowsingHistoryStatus getCode() {
        return BrowsingHistoryStatus.of(mCode);
    }

    public List<BrowsingHistoryItem> getItems() {
        return mItems;
    }

    public void setNumber(int number) {
        mNumber = number;
    }

    public void setCode(int code) {
        mCode = code;
    }

    public void setItems(List<BrowsingHistoryItem> items) {
        mItems = items;
    }
}
