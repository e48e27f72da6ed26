/*
 * Wraps one item search response: a paginated list of items plus genre and tag information, each
 * filled by Gson from its JSON key. For parcelling, the three parts go into one Bundle under the
 * same names as their JSON keys and are read back by the Parcel constructor; each part stays null
 * when absent.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ItemSearchResult implements Parcelable, Gsonable {

    @SerializedName("itemResult")
    ItemSearchPaginatedResult<IchibaAdapterItem> itemResult = null;

    @SerializedName("genreInformation")
    IchibaGenreInformation genreInformation = null;

    @SerializedName("tagInformation")
    IchibaTagInformation tagInformation = null;

    public ItemSearchResult() {}

    public ItemSearchResult(Parcel in) {
        // This class's loader lets the Bundle recreate the nested result classes, including the
        // generic paginated result.
        Bundle b = in.readBundle(getClass().getClassLoader());
        itemResult = b.getParcelable("itemResult");
        genreInformation = b.getParcelable("genreInformation");
        tagInformation = b.getParcelable("tagInformation");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle b = new Bundle();
        // Each part is itself Parcelable and is written whole, so its own writeToParcel decides
        // what it keeps.
        b.putParcelable("itemResult", itemResult);
        b.putParcelable("genreInformation", genreInformation);
        b.putParcelable("tagInformation", tagInformation);
        dest.writeBundle(b);
    }
    public static final Creator<ItemSearchResult> CREATOR = new Creator<ItemSearchResult>() {
        @Override
        public ItemSearchResult createFromParcel(Parcel in) {
            return new ItemSearchResult(in);
        }

        @Override
        public ItemSearchResult[] newArray(int size) {
            return new ItemSearchResult[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }

    public ItemSearchPaginatedResult<IchibaAdapterItem> getItemResult() {
        return itemResult;
    }

    public IchibaGenreInformation getGenreInformation() {
        return genreInformation;
    }

    public IchibaTagInformation getTagInformation() {
        return tagInformation;
    }

    public void setItemResult(ItemSearchPaginatedResult<IchibaAdapterItem> itemResult) {
        this.itemResult = itemResult;
    }

    public void setGenreInformation(IchibaGenreInformation genreInformation) {
        this.genreInformation = genreInformation;
    }

    public void setTagInformation(IchibaTagInformation tagInformation) {
        this.tagInformation = tagInformation;
    }
}
