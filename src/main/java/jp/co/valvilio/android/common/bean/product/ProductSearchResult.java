/*
 * Holds one product search response: it is filled from JSON through the Gson field names and
 * passed between Android components as a Parcelable. The JSON keys status, hits, itemInfo and
 * itemList map straight onto the public fields, which the getters and setters read and write.
 * writeToParcel and the private Parcel constructor must stay in step field by field. CREATOR is
 * what Android calls to rebuild an instance from a parcel, and it delegates to that constructor.
 */
package jp.co.valvilio.android.common.bean.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

import jp.co.valvilio.ichiba.api.common.gson.Gsonable;
import jp.co.valvilio.ichiba.viewmodels.common.models.ItemInfo;

public class ProductSearchResult implements Gsonable, Parcelable {

    @SerializedName("status")
    public String status;

    @SerializedName("hits")
    public int hits;

    @SerializedName("itemInfo")
    public ItemInfo itemInfo;

    @SerializedName("itemList")
    public List<Parcelable> itemList;

    public int getHits() {
        return hits;
    }

    public ItemInfo getItemInfo() {
        return itemInfo;
    }

    public List<Parcelable> getItemList() {
        return itemList;
    }

    public String getStatus() {
        return status;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public void setItemInfo(ItemInfo itemInfo) {
        this.itemInfo = itemInfo;
    }

    public void setItemList(List<Parcelable> itemList) {
        this.itemList = itemList;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public static final Creator<ProductSearchResult> CREATOR =
            new Creator<ProductSearchResult>() {
                @Override
                public ProductSearchResult createFromParcel(Parcel parcel) {
                    return new ProductSearchResult(parcel);
                }

                @Override
                public ProductSearchResult[] newArray(int i) {
                    return new ProductSearchResult[i];
                }
            };

    @Override
    public int describeContents() {
        // Nothing special such as a file descriptor is flattened, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        // Fields are written in a fixed order: status, hits, itemInfo, then the item array. The
        // parcel constructor must read them back in that same order.
        parcel.writeString(status);
        parcel.writeInt(hits);
        parcel.writeParcelable(itemInfo, i);
        // A null list is written as a null array, so the constructor can restore null rather than
        // an empty list. A non-null list is copied into a new ItemInfo array before writing.
        parcel.writeParcelableArray(itemList == null ? null : itemList.toArray(new ItemInfo[0]), 0);
    }

    public ProductSearchResult() {
    }

    private ProductSearchResult(Parcel parcel) {
        status = parcel.readString();
        hits = parcel.readInt();
        itemInfo = parcel.readParcelable(ItemInfo.class.getClassLoader());
        // ItemInfo's class loader is used to unmarshal the elements, which matches the array type
        // used when writing.
        Parcelable[] items = parcel.readParcelableArray(ItemInfo.class.getClassLoader());
        // Arrays.asList gives a fixed-size list backed by the array, so a restored itemList
        // rejects add and remove.
        itemList = items == null ? null : Arrays.asList(items);
    }
}
