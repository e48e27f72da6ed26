/*
 * Holds a browsing history response: a status, a count kept as text and a list of entries. It maps
 * from JSON and travels through a Parcel, where the list is sent as an array of
 * BrowsingHistoryInfo and rebuilt as a list on the other side.
 */
package jp.co.valvilio.android.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class BrowsingHistoryResult implements Parcelable, Gsonable {
    /**
     * createFromParcel and newArray forward to the creator's helper methods, which do the
     * construction.
     */
    public static final Parcelable.Creator<BrowsingHistoryResult> CREATOR = new Parcelable.Creator<BrowsingHistoryResult>() {
        public BrowsingHistoryResult readHistoryResult(Parcel in) {
            return new BrowsingHistoryResult(in);
        }

        public BrowsingHistoryResult createFromParcel(Parcel in) {
            return readHistoryResult(in);
        }

        public BrowsingHistoryResult[] newHistoryResultArray(int size) {
            return new BrowsingHistoryResult[size];
        }

        public BrowsingHistoryResult[] newArray(int size) {
            return newHistoryResultArray(size);
        }
    };

    /** status. */
    @SerializedName("status")
    private String status;

    /** num. */
    @SerializedName("num")
    private String num;

    /** item List. */
    @SerializedName("itemList")
    private List<Parcelable> itemList;

    /** Constructor. **/
    public BrowsingHistoryResult(){
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(num);
        // A null list is written as a null array, so the reader restores null instead of an empty
        // list.
        if (itemList != null) {
            // Copying into a BrowsingHistoryInfo array requires every element to be a
            // BrowsingHistoryInfo; any other Parcelable makes toArray throw ArrayStoreException.
            dest.writeParcelableArray(itemList.toArray(new BrowsingHistoryInfo[0]), 0);
        } else {
            dest.writeParcelableArray(null, 0);
        }

    }

    private BrowsingHistoryResult(Parcel in) {
        status = in.readString();
        num = in.readString();
        // The array is read with the BrowsingHistoryInfo class loader so those entries can be
        // rebuilt.
        Parcelable[] items = in.readParcelableArray(BrowsingHistoryInfo.class.getClassLoader());
        // Arrays.asList gives a fixed-size list backed by the array, so adding to or removing from
        // the list returned by getitemList after unparceling throws UnsupportedOperationException.
        itemList = items != null ? Arrays.asList(items) : null;
    }

    /**
     * Get status.
     *
     * @return status。
     */
    public String getStatus() {
        return status;
    }

    /**
     * Set status.
     *
     * @param status status。
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Get num.
     *
     * @return num。
     */
    public String getNum() {
        return num;
    }

    /**
     * Set num.
     *
     * @param num num。
     */
    public void setNum(String num) {
        this.num = num;
    }

    /**
     * Set itemList.
     *
     * @param itemList itemList。
     */
    public void setItemList(List<Parcelable> itemList) {
        this.itemList = itemList;
    }

    /**
     * Get itemList.
     *
     * @return itemList。
     */
    public List<Parcelable> getitemList() {
        return itemList;
    }
}
