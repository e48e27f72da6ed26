/*
 * Holds the item list and the cookie of a response. Gson fills it through the SerializedName keys,
 * and Android carries it between components as a Parcelable. writeToParcel packs both fields into
 * one Bundle under "itemList" and "dispcidCookie". The Parcel constructor reads them back under
 * the same keys, so the two sets of keys must match.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CPCItemResponse implements Parcelable, Gsonable {

    @SerializedName("itemList")
    private List<CPCItem> mItemList;

    @SerializedName("dispcidCookie")
    private Cookie mDispcidCookie;

    public CPCItemResponse() {
        // Starting with an empty list means getItems returns an empty list, not null, when the
        // JSON has no "itemList" field. Gson uses this no-arg constructor, so the initial value
        // stays in place.
        mItemList = new ArrayList<>();
    }

    public static final Parcelable.Creator<CPCItemResponse> CREATOR = new Parcelable.Creator<CPCItemResponse>() {
        public CPCItemResponse createFromParcel(Parcel in) {
            return new CPCItemResponse(in);
        }

        public CPCItemResponse[] newArray(int size) {
            return new CPCItemResponse[size];
        }
    };

    public CPCItemResponse(Parcel in) {
        // This class's loader is passed so the Bundle can rebuild the CPCItem and Cookie objects
        // stored in it.
        Bundle bundle = in.readBundle(getClass().getClassLoader());
        mItemList = bundle.getParcelableArrayList("itemList");
        mDispcidCookie = bundle.getParcelable("dispcidCookie");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        // The cast means parcelling works only if setItems was given an ArrayList or null. Any
        // other List type throws ClassCastException here.
        bundle.putParcelableArrayList("itemList", (ArrayList<? extends Parcelable>) mItemList);
        bundle.putParcelable("dispcidCookie", mDispcidCookie);
        dest.writeBundle(bundle);
    }

    public void setItems(List<CPCItem> itemList) {
        mItemList = itemList;
    }

    /**
     * The live list is returned, so changes made by callers change what gets parcelled.
     */
    public List<CPCItem> getItems() {
        return mItemList;
    }

    public void setDispcidCookie(Cookie dispcidCookie) {
        mDispcidCookie = dispcidCookie;
    }

    public Cookie getDispcidCookie() {
        return mDispcidCookie;
    }
}
