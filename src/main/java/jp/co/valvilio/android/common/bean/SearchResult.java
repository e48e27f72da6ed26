package jp.co.valvilio.android.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.IchibaSearchItem;
import jp.co.valvilio.ichiba.api.common.gson.Gsonable;
import jp.co.valvilio.ichiba.api.search.item.ItemSearchItem;
import jp.co.valvilio.ichiba.viewmodels.common.models.ItemInfo;

/**
 * This model represents retrieved item listings together with their genre information.
 */
public class SearchResult implements Gsonable, Parcelable {

    @SerializedName("count")
    public int count;

    @SerializedName("status")
    public String status;

    @SerializedName("itemList")
    public List<Parcelable> itemList;

    @SerializedName("parentGenre")
    public GenreInfo parentGenre;

    @SerializedName("currentGenre")
    public GenreInfo currentGenre;

    @SerializedName("childGenre")
    public List<Parcelable> childGenre;

    @SerializedName("itemInfo")
    public IchibaSearchItem itemInfo;

    /**
     * Create a SearchResult.
     */
    public SearchResult() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: count, status, item array, parent genre,
     * current genre, child genre array, itemInfo.
     */
    private SearchResult(final Parcel src) {
        count = src.readInt();
        status = src.readString();
        Parcelable[] arrayParcelable = src.readParcelableArray(ItemInfo.class.getClassLoader());
        if (arrayParcelable != null) {
            // Arrays.asList returns a fixed-size list backed by the array, so adding to or
            // removing from a restored list throws UnsupportedOperationException. A null array
            // leaves the field null.
            itemList = Arrays.asList(arrayParcelable);
        }
        parentGenre = src.readParcelable(GenreInfo.class.getClassLoader());
        currentGenre = src.readParcelable(GenreInfo.class.getClassLoader());
        Parcelable[] childArray = src.readParcelableArray(GenreInfo
                .class.getClassLoader());
        if (childArray != null) {
            childGenre = Arrays.asList(childArray);
        }
        itemInfo = src.readParcelable(ItemInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        dest.writeString(status);
        // A null list is written as a null array, so the reader gets null back instead of an empty
        // list.
        if (itemList != null) {
            dest.writeParcelableArray(itemList.toArray(new ItemSearchItem[0]), 0);
        } else {
            dest.writeParcelableArray(null, 0);
        }
        dest.writeParcelable(parentGenre, 0);
        dest.writeParcelable(currentGenre, 0);

        if (childGenre != null) {
            dest.writeParcelableArray(childGenre.toArray(new GenreInfo[0]), 0);
        } else {
            dest.writeParcelableArray(null, 0);
        }

        if (itemInfo != null) {
            dest.writeParcelable(itemInfo, 0);
        } else {
            dest.writeParcelableArray(null, 0);
        }
    }

    /**
     * Android uses this to rebuild instances from a Parcel; it is the only route to the private
     * Parcel constructor.
     */
    public static final Parcelable.Creator<SearchResult> CREATOR = new Parcelable
            .Creator<SearchResult>() {
        public SearchResult createFromParcel(Parcel in) {
            return new SearchResult(in);
        }

        public SearchResult[] newArray(int size) {
            return new SearchResult[size];
        }
    };

    /**
     * Returns the number of items retrieved.
     *
     * @return number of items retrieved
     */
    public int getCount() {
        return count;
    }

    /**
     * Sets the number of items retrieved.
     *
     * @param count number of items retrieved
     */
    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns the status of the result.
     *
     * @return status of the result
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the status of the result.
     *
     * @param status status of the result.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the list of items.
     *
     * @return the list of items
     */
    public List<Parcelable> getItemList() {
        return itemList;
    }

    /**
     * Sets the list of items.
     *
     * @param itemList the list of items
     */
    public void setItemList(List<Parcelable> itemList) {
        this.itemList = itemList;
    }

    /**
     * Returns the parent GenreInfo object.
     *
     * @return a parent GenreInfo object
     */
    public GenreInfo getParentGenre() {
        return parentGenre;
    }

    /**
     * Sets the parent GenreInfo object.
     *
     * @param parentGenre a parent GenreInfo object.
     */
    public void setParentGenre(GenreInfo parentGenre) {
        this.parentGenre = parentGenre;
    }

    /**
     * Returns the current GenreInfo object.
     *
     * @return the current GenreInfo object
     */
    public GenreInfo getCurrentGenre() {
        return currentGenre;
    }

    /**
     * Sets the current GenreInfo object.
     *
     * @param currentGenre the current GenreInfo object
     */
    public void setCurrentGenre(GenreInfo currentGenre) {
        this.currentGenre = currentGenre;
    }

    /**
     * Returns a List of child GenreInfo.
     *
     * @return a List of child GenreInfo
     */
    public List<Parcelable> getChildGenre() {
        return childGenre;
    }

    /**
     * Sets a List of child GenreInfo.
     *
     * @param childGenre a List of child GenreInfo
     */
    public void setChildGenre(List<Parcelable> childGenre) {
        this.childGenre = childGenre;
    }

    public IchibaSearchItem getItemInfo() {
        return itemInfo;
    }

    public void setItemInfo(IchibaSearchItem itemInfo) {
        this.itemInfo = itemInfo;
    }
}
