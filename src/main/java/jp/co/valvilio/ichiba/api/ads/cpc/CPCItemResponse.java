/*
 * Carries the list of CPC items produced by CPCItemRequest. It is filled through setItems or by
 * Gson under the "itemList" name. It parcels the parent's state first and then the list inside a
 * Bundle, and the Parcel constructor reads the two back in that same order.
 */
package jp.co.valvilio.ichiba.api.ads.cpc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.ichiba.api.ads.AdsResponse;
import jp.co.valvilio.ichiba.api.common.gson.Gsonable;

/**
 * Data wrapper for the result of CPCItemRequest API
 *
 * @see CPCItemRequest
 */
public class CPCItemResponse extends AdsResponse implements Gsonable, Parcelable {
    @SerializedName("itemList")
    public List<CPCItem> mItemList = new ArrayList<>();

    public CPCItemResponse() { }

    public List<CPCItem> getItems() {
        return mItemList;
    }

    public void setItems(List<CPCItem> items) {
        this.mItemList = items;
    }

    public static final Creator<CPCItemResponse> CREATOR = new Creator<CPCItemResponse>() {
        @Override
        public CPCItemResponse createFromParcel(Parcel in) {
            return new CPCItemResponse(in);
        }

        @Override
        public CPCItemResponse[] newArray(int size) {
            return new CPCItemResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);

        Bundle bundle = new Bundle();
        // The cast means mItemList must be an ArrayList at write time; parseResponse always
        // supplies one.
        bundle.putParcelableArrayList("itemList", (ArrayList<CPCItem>) mItemList);
        parcel.writeBundle(bundle);
    }

    public CPCItemResponse(Parcel in) {
        super(in);

        // This runs after super(in) so that it reads the Bundle that follows the parent's data,
        // and this class's loader lets the Bundle rebuild the CPCItem entries.
        Bundle b = in.readBundle(CPCItemResponse.class.getClassLoader());
        mItemList = b.getParcelableArrayList("itemList");
    }
}
