/*
 * Holds an item's inventory layout: display and flag codes, the horizontal and vertical axis
 * names, the nokori count and a list of IchibaInventoryInfo entries. Gson fills it from JSON, and
 * it is carried between components as a Parcelable. The TAG_ constants serve as both the JSON
 * names and the Bundle keys, so writeToParcel and the Parcel constructor must use matching keys
 * and types. The flag and axis codes are kept as integer ids and exposed as InventoryFlagType and
 * InventoryAxisType, while the display code stays a raw int.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.type.InventoryAxisType;
import jp.co.valvilio.api.app.ichiba.model.type.InventoryDispType;
import jp.co.valvilio.api.app.ichiba.model.type.InventoryFlagType;

/**
 * ItemInventoryを表すクラス。
 * <br>
 * カラーやサイズなどの在庫要素を扱うクラスです。
 * {@link #verticalName} / {@link #horizontalName}は、getVerticalNameメソッド、
 * getHorizontalNameメソッドを使用して取得することができます。
 * <br>
 * 軸の情報は、{@link #inventoryAxis}を使用して取得することができます。
 */
public class IchibaItemInventory implements Parcelable, Gsonable {


    public static final String TAG_INVENTORY_DISP = "inventoryDisp";
    public static final String TAG_INVENTORY_FLAG = "inventoryFlag";
    public static final String TAG_HORIZONTAL_NAME = "horizontalName";
    public static final String TAG_INVENTORY_INFO_ITEMS = "inventoryInfoItems";
    public static final String TAG_NOKORI = "nokori";
    public static final String TAG_VERTICAL_NAME = "verticalName";
    public static final String TAG_INVENTORY_AXIS = "inventoryAxis";


    @SerializedName(value = TAG_INVENTORY_DISP)
    private int inventoryDisp = InventoryDispType.UNKNOWN.getId();

    @SerializedName(value = TAG_INVENTORY_FLAG)
    private int inventoryFlag = InventoryFlagType.UNKNOWN.getId();

    @SerializedName(value = TAG_HORIZONTAL_NAME)
    private String horizontalName = "";

    /**
     * The JSON key is inventoryInfoItems while the field is named inventoryList. It starts as an
     * empty ArrayList, so writeToParcel has a list to copy on a fresh instance.
     */
    @SerializedName(value = TAG_INVENTORY_INFO_ITEMS)
    private List<IchibaInventoryInfo> inventoryList = new ArrayList<>();

    @SerializedName(value = TAG_NOKORI)
    private int nokori = 0;

    @SerializedName(value = TAG_VERTICAL_NAME)
    private String verticalName = "";

    @SerializedName(value = TAG_INVENTORY_AXIS)
    private int inventoryAxis = InventoryAxisType.UNKNOWN.getId();


    /**
     * Android uses this CREATOR to rebuild instances; createFromParcel delegates to the Parcel
     * constructor below.
     */
    public static final Parcelable.Creator<IchibaItemInventory> CREATOR = new Parcelable.Creator<IchibaItemInventory>() {
        @Override
        public IchibaItemInventory createFromParcel(Parcel source) {
            return new IchibaItemInventory(source);
        }

        @Override
        public IchibaItemInventory[] newArray(int size) {
            return new IchibaItemInventory[size];
        }
    };

    public IchibaItemInventory() {
        super();
    }

    public IchibaItemInventory(Parcel parcel) {
        // This class's loader lets the bundle recreate the IchibaInventoryInfo elements; values
        // are read by key, so order does not matter.
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        this.inventoryDisp = bundle.getInt(TAG_INVENTORY_DISP);
        this.inventoryFlag = bundle.getInt(TAG_INVENTORY_FLAG);
        this.horizontalName = bundle.getString(TAG_HORIZONTAL_NAME);
        // Replaces the empty default with the list from the bundle; a missing key gives null.
        this.inventoryList = bundle.getParcelableArrayList(TAG_INVENTORY_INFO_ITEMS);
        this.nokori = bundle.getInt(TAG_NOKORI);
        this.verticalName = bundle.getString(TAG_VERTICAL_NAME);
        this.inventoryAxis = bundle.getInt(TAG_INVENTORY_AXIS);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Bundle bundle = new Bundle();

        bundle.putInt(TAG_INVENTORY_DISP, this.inventoryDisp);
        bundle.putInt(TAG_INVENTORY_FLAG, this.inventoryFlag);
        bundle.putString(TAG_HORIZONTAL_NAME, this.horizontalName);
        // putParcelableArrayList needs an ArrayList, so whatever List the field holds is copied
        // into a new one. inventoryList must be non-null here, because the copy constructor
        // dereferences it.
        bundle.putParcelableArrayList(TAG_INVENTORY_INFO_ITEMS, new ArrayList<>(this.inventoryList));
        bundle.putInt(TAG_NOKORI, this.nokori);
        bundle.putString(TAG_VERTICAL_NAME, this.verticalName);
        bundle.putInt(TAG_INVENTORY_AXIS, this.inventoryAxis);

        parcel.writeBundle(bundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * カラーやサイズなどの在庫（在庫状態など）の表示タイプを取得します。
     * @return 表示タイプ
     */
    public int getInventoryDisp() {
        // Returned as the raw int, unlike the flag and axis getters, which convert to enums.
        return inventoryDisp;
    }

    /**
     * カラーやサイズなどの在庫（在庫状態など）の表示タイプを設定します。
     * @param inventoryDisp 表示タイプ
     */
    public void setInventoryDisp(int inventoryDisp) {
        this.inventoryDisp = inventoryDisp;
    }

    /**
     * 商品の在庫フラグを取得します。
     * @return 商品の在庫フラグ
     */
    public InventoryFlagType getInventoryFlag() {
        // Maps the stored id through InventoryFlagType.of.
        return InventoryFlagType.of(inventoryFlag);
    }

    /**
     * 商品の在庫フラグを設定します。
     * @param inventoryFlag 商品の在庫フラグ
     */
    public void setInventoryFlag(InventoryFlagType inventoryFlag) {
        // The argument must be non-null; only its id is stored.
        this.inventoryFlag = inventoryFlag.getId();
    }

    /**
     * 商品の軸の横の項目名を取得します。
     * @return 商品の軸の横の項目名
     *
     */
    public String getHorizontalName() {
        return horizontalName;
    }

    /**
     * 商品の軸の横の項目名を設定します。
     * @param horizontalName 商品の軸の横の項目名
     */
    public void setHorizontalName(String horizontalName) {
        this.horizontalName = horizontalName;
    }

    /**
     * IchibaInventoryInfoのリストを取得します。
     * @return IchibaInventoryInfoのリスト
     */
    public List<IchibaInventoryInfo> getInventoryList() {
        return inventoryList;
    }

    /**
     * IchibaInventoryInfoのリストを設定します。
     * @param inventoryList IchibaInventoryInfoのリスト
     */
    public void setInventoryList(List<IchibaInventoryInfo> inventoryList) {
        // Stores the given list itself, not a copy, so later changes made by the caller show
        // through.
        this.inventoryList = inventoryList;
    }

    /**
     * 商品の在庫数を取得します。
     * @return 商品の在庫数
     */
    public int getNokori() {
        return nokori;
    }

    /**
     * 商品の在庫数を設定します。
     * @param nokori 商品の在庫数
     */
    public void setNokori(int nokori) {
        this.nokori = nokori;
    }

    /**
     * 商品の軸の縦の項目名を取得します。
     * @return 商品の軸の縦の項目名
     */
    public String getVerticalName() {
        return verticalName;
    }

    /**
     * 商品の軸の縦の項目名を設定します。
     * @param verticalName 商品の軸の縦の項目名
     */
    public void setVerticalName(String verticalName) {
        this.verticalName = verticalName;
    }

    /**
     * 商品の軸の数を取得します。
     * @return 商品の軸の数
     */
    public InventoryAxisType getInventoryAxis() {
        // Maps the stored id through InventoryAxisType.of.
        return InventoryAxisType.of(inventoryAxis);
    }

    /**
     * 商品の軸の数を設定します。
     * @param inventoryAxis 商品の軸の数
     */
    public void setInventoryAxis(InventoryAxisType inventoryAxis) {
        // The argument must be non-null; only its id is stored.
        this.inventoryAxis = inventoryAxis.getId();
    }
}
