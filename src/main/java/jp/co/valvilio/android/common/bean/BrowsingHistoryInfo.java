/*
 * One browsing history entry: a delete address, the item's details and an optional nested entry of
 * the same type. It can be filled from JSON, passed through a Parcel or serialized with Java
 * serialization, and parceling follows the nested entry to any depth.
 */
package jp.co.valvilio.android.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class BrowsingHistoryInfo implements Parcelable, Serializable, Gsonable {
    /**
     * createFromParcel and newArray forward to helper methods that build the entry or the array.
     */
    public static final Parcelable.Creator<BrowsingHistoryInfo> CREATOR = new Parcelable.Creator<BrowsingHistoryInfo>() {

        public BrowsingHistoryInfo readHistoryInfo(Parcel in) {
            return new BrowsingHistoryInfo(in);
        }

        public BrowsingHistoryInfo createFromParcel(Parcel in) {
            return readHistoryInfo(in);
        }

        public BrowsingHistoryInfo[] newHistoryInfoArray(int size) {
            return new BrowsingHistoryInfo[size];
        }

        public BrowsingHistoryInfo[] newArray(int size) {
            return newHistoryInfoArray(size);
        }
    };

    /**
     * delurl.
     */
    @SerializedName("delurl")
    private String delurl;

    /**
     * ItemInfo.
     */
    @SerializedName("itemInfo")
    private ItemInfo itemInfo;

    /**
     * Brh Info.
     */
    @SerializedName("brhInfo")
    private BrowsingHistoryInfo brhInfo;

    /**
     * Constructor.
     */
    public BrowsingHistoryInfo() {
    }

    /**
     * get del url.
     *
     * @return del url.
     */
    public String getDelurl() {
        return delurl;
    }

    /**
     * set del url.
     *
     * @param delurl del url.
     */
    public void setDelUrl(String delurl) {
        this.delurl = delurl;
    }

    /**
     * get item info.
     *
     * @return item info.
     */
    public ItemInfo getItemInfo() {
        return itemInfo;
    }

    /**
     * set item info.
     *
     * @param itemInfo item info.
     */
    public void setItemInfo(ItemInfo itemInfo) {
        this.itemInfo = itemInfo;
    }

    /**
     * get brh info.
     *
     * @return brh info.
     */
    public BrowsingHistoryInfo getBrhInfo() {
        return brhInfo;
    }

    /**
     * set brh info.
     *
     * @param brhInfo brh info.
     */
    public void setBrhInfo(BrowsingHistoryInfo brhInfo) {
        this.brhInfo = brhInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the delete address, the item details and the nested entry in that order; either
        // Parcelable may be null, and writeParcelable records the class name so the reader can
        // recreate it.
        dest.writeString(delurl);
        dest.writeParcelable(itemInfo, 0);
        dest.writeParcelable(brhInfo, 0);
    }

    private BrowsingHistoryInfo(Parcel in) {
        // Reads in the same order as writeToParcel; the nested entry comes back through this
        // class's creator, recursing until a null is read.
        delurl = in.readString();
        itemInfo = in.readParcelable(ItemInfo.class.getClassLoader());
        brhInfo = in.readParcelable(BrowsingHistoryInfo.class.getClassLoader());
    }
}
