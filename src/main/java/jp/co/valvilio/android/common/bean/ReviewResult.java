/*
 * Carries one page of review search results, the genres around them, one item, and star-rating
 * statistics; Gson fills it from the SerializedName keys, and Android passes it between components
 * as a Parcel. The Parcel constructor must read in the order writeToParcel writes. The two lists
 * must hold ItemInfo and GenreInfo objects respectively, and the two star arrays must be six long
 * for a parcel round trip.
 */
package jp.co.valvilio.android.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * レビューの検索結果を保存する Container class
 */
public class ReviewResult implements Parcelable, Gsonable {

    @SerializedName("total")
    private int total;

    @SerializedName("page")
    private int page;

    @SerializedName("pageCount")
    private int pageCount;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("parentGenre")
    private GenreInfo parentGenre;

    @SerializedName("currentGenre")
    private GenreInfo currentGenre;

    /**
     * Typed as Parcelable, but writeToParcel copies it into an ItemInfo array, so an element of
     * any other type throws ArrayStoreException there.
     */
    @SerializedName("itemList")
    private List<Parcelable> itemList = new ArrayList<>();

    @SerializedName("childGenre")
    private List<Parcelable> childGenre = new ArrayList<>();

    // 商品情報
    @SerializedName("itemInfo")
    private ItemInfo itemInfo;

    // レビュー評価
    @SerializedName("arrayStars")
    private int arrayStars[] = new int[6]; // レビュー評価の数を格納

    /**
     * Six slots, matching arrayStars, and the parcel code depends on that length.
     */
    @SerializedName("arrayStarsAve")
    private float arrayStarsAve[] = new float[6]; // レビュー評価の平均を格納

    public ReviewResult() {}

    /**
     * Reads the fields in the same order writeToParcel writes them; the class loaders let the
     * parcel rebuild ItemInfo and GenreInfo objects.
     */
    private ReviewResult(Parcel in) {
        total = in.readInt();
        page = in.readInt();
        pageCount = in.readInt();
        nickname = in.readString();

        // Arrays.asList wraps the array in a fixed-size list, so after unparcelling, itemList and
        // childGenre reject add and remove.
        itemList = Arrays.asList(in.readParcelableArray(ItemInfo.class.getClassLoader()));
        parentGenre = in.readParcelable(GenreInfo.class.getClassLoader());
        currentGenre = in.readParcelable(GenreInfo.class.getClassLoader());
        childGenre = Arrays.asList(in.readParcelableArray(GenreInfo.class.getClassLoader()));

        itemInfo = in.readParcelable(ItemInfo.class.getClassLoader());

        // readIntArray and readFloatArray fill the existing six-slot arrays and fail if the parcel
        // holds a different length, so arrays replaced through setStarsInfo or setStarsAveInfo
        // must also be six long.
        in.readIntArray(arrayStars);
        in.readFloatArray(arrayStarsAve);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(total);
        dest.writeInt(page);
        dest.writeInt(pageCount);
        dest.writeString(nickname);

        // An empty list writes an empty array, which reads back as an empty list.
        dest.writeParcelableArray(itemList.toArray(new ItemInfo[itemList.size()]), 1);

        // writeParcelable accepts null, so a missing genre or item survives the round trip as
        // null.
        dest.writeParcelable(parentGenre, 0);
        dest.writeParcelable(currentGenre, 0);
        // Like itemList, every childGenre element must be a GenreInfo, or the copy into a
        // GenreInfo array throws ArrayStoreException.
        dest.writeParcelableArray(childGenre.toArray(new GenreInfo[childGenre.size()]), 1);

        dest.writeParcelable(itemInfo, 0);

        dest.writeIntArray(arrayStars);
        dest.writeFloatArray(arrayStarsAve);
    }

    public static final Parcelable.Creator<ReviewResult> CREATOR
            = new Parcelable.Creator<ReviewResult>() {
        @Override
        public ReviewResult createFromParcel(Parcel in) {
            return new ReviewResult(in);
        }

        @Override
        public ReviewResult[] newArray(int size) {
            return new ReviewResult[size];
        }
    };

    public GenreInfo getParentGenre() {
        return parentGenre;
    }

    public void setParentGenre(GenreInfo parent) {
        this.parentGenre = parent;
    }

    public GenreInfo getCurrentGenre() {
        return currentGenre;
    }

    public void setCurrentGenre(GenreInfo current) {
        this.currentGenre = current;
    }

    public List<Parcelable> getChildGenre() {
        return childGenre;
    }

    public void setChildGenre(List<Parcelable> childGenre) {
        this.childGenre = childGenre;
    }

    public void setItemList(List<Parcelable> itemList) {
        this.itemList = itemList;
    }

    public List<Parcelable> getItemList() {
        return itemList;
    }

    public void setTotal (int total) {
        this.total = total;
    }

    public int getTotal () {
        return total;
    }

    public void setPage (int page) {
        this.page = page;
    }

    public int getPage () {
        return page;
    }

    public void setPageCount (int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageCount () {
        return pageCount;
    }

    public String getNickName() { return nickname; }

    public void setNickName(String info) {
        nickname = info;
    }

    public ItemInfo getItemInfo () {
        return itemInfo;
    }

    public void setItemInfo (ItemInfo itemInfo) {
        this.itemInfo = itemInfo;
    }

    /**
     * Both setters store the caller's array itself, replacing the default six-slot one, and its
     * length is what writeToParcel sends.
     */
    public void setStarsInfo(int starsInfo[]) { arrayStars = starsInfo; }
    public void setStarsAveInfo(float starsAveInfo[]) { arrayStarsAve = starsAveInfo; }

    /**
     * Both getters return the stored arrays, not copies.
     */
    public int[] getStarsInfo() { return arrayStars; }
    public float[] getStarsAveInfo() { return arrayStarsAve; }
}
