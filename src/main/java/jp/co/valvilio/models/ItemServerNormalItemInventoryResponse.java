/*
 * Holds inventory data that Gson decodes and makes it Parcelable for passing between Android
 * components. The Parcel constructor reads the seven fields in the order writeToParcel writes
 * them, and CREATOR routes Parcel data to that constructor. equals, hashCode and toString all
 * cover the same seven fields, and toString nests child output through toIndentedString.
 */
package jp.co.valvilio.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 在庫情報
 */
public class ItemServerNormalItemInventoryResponse implements Parcelable {
    /**
     * 在庫状態フラグ
     */
    @SerializedName("inventoryFlag")
    public Integer inventoryFlag = null;

    /**
     * 在庫リスト
     */
    @SerializedName("inventoryList")
    public InventoryListResponse inventoryList = null;

    /**
     * 在庫項目名(縦)
     */
    @SerializedName("verticalName")
    public String verticalName = null;

    /**
     * 在庫項目名(横)
     */
    @SerializedName("horizontalName")
    public String horizontalName = null;

    /**
     * 在庫軸
     */
    @SerializedName("inventoryAxis")
    public Integer inventoryAxis = null;

    /**
     * 残数
     */
    @SerializedName("nokori")
    public Integer nokori = null;

    /**
     * 在庫表示
     */
    @SerializedName("inventoryDisp")
    public Integer inventoryDisp = null;

    /**
     * Leaves all seven fields null, so any key absent from the JSON stays null.
     */
    public ItemServerNormalItemInventoryResponse() {
    }

    /**
     * Must read in writeToParcel's exact order, because each readValue consumes the next value.
     * Moving one read misaligns every field after it.
     */
    public ItemServerNormalItemInventoryResponse(Parcel in) {
        inventoryFlag = (Integer) in.readValue(null);
        // inventoryList is an app type, so its class loader is passed for readValue to recreate
        // it. The other fields are platform types read with a null loader.
        inventoryList = (InventoryListResponse) in.readValue(InventoryListResponse.class.getClassLoader());
        verticalName = (String) in.readValue(null);
        horizontalName = (String) in.readValue(null);
        inventoryAxis = (Integer) in.readValue(null);
        nokori = (Integer) in.readValue(null);
        inventoryDisp = (Integer) in.readValue(null);
    }

    /**
     * Writes the seven fields in the order the Parcel constructor reads them. A null field is
     * recorded as null and comes back null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(inventoryFlag);
        dest.writeValue(inventoryList);
        dest.writeValue(verticalName);
        dest.writeValue(horizontalName);
        dest.writeValue(inventoryAxis);
        dest.writeValue(nokori);
        dest.writeValue(inventoryDisp);
    }

    /**
     * Returns 0 because no written value is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Equality needs the exact same class and matching values in all seven fields, checked in
     * order until one differs.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ItemServerNormalItemInventoryResponse itemInventoryResponse = (ItemServerNormalItemInventoryResponse) o;
        return ObjectUtils.Companion.areEqual(inventoryFlag, itemInventoryResponse.inventoryFlag) &&
                ObjectUtils.Companion.areEqual(inventoryList, itemInventoryResponse.inventoryList) &&
                ObjectUtils.Companion.areEqual(verticalName, itemInventoryResponse.verticalName) &&
                ObjectUtils.Companion.areEqual(horizontalName, itemInventoryResponse.horizontalName) &&
                ObjectUtils.Companion.areEqual(inventoryAxis, itemInventoryResponse.inventoryAxis) &&
                ObjectUtils.Companion.areEqual(nokori, itemInventoryResponse.nokori) &&
                ObjectUtils.Companion.areEqual(inventoryDisp, itemInventoryResponse.inventoryDisp);
    }

    /**
     * Hashes the same seven fields that equals compares. Change both together when fields change.
     */
    @Override
    public int hashCode() {
        return ObjectUtils.Companion.hashOf(inventoryFlag, inventoryList, verticalName, horizontalName, inventoryAxis,
                nokori, inventoryDisp);
    }

    /**
     * Prints one indented line per field, with nested output passed through toIndentedString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ItemServerNormalItemInventoryResponse {\n");
        sb.append("    inventoryFlag: ").append(toIndentedString(inventoryFlag)).append("\n");
        sb.append("    inventoryList: ").append(toIndentedString(inventoryList)).append("\n");
        sb.append("    verticalName: ").append(toIndentedString(verticalName)).append("\n");
        sb.append("    horizontalName: ").append(toIndentedString(horizontalName)).append("\n");
        sb.append("    inventoryAxis: ").append(toIndentedString(inventoryAxis)).append("\n");
        sb.append("    nokori: ").append(toIndentedString(nokori)).append("\n");
        sb.append("    inventoryDisp: ").append(toIndentedString(inventoryDisp)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Android looks this up by name. createFromParcel calls the Parcel constructor, and newArray
     * allocates an array of nulls of the given size.
     */
    public static final Creator<ItemServerNormalItemInventoryResponse> CREATOR = new Creator<ItemServerNormalItemInventoryResponse>() {
        @Override
        public ItemServerNormalItemInventoryResponse createFromParcel(Parcel in) {
            return new ItemServerNormalItemInventoryResponse(in);
        }

        @Override
        public ItemServerNormalItemInventoryResponse[] newArray(int size) {
            return new ItemServerNormalItemInventoryResponse[size];
        }
    };

    /**
     * Maps null to "null" and otherwise adds four spaces after each newline, so "x\ny" becomes
     * "x\n    y".
     */
    public final String toIndentedString(java.lang.Object o) {
        if (o == null)
            return "null";

        return o.toString().replace("\n", "\n    ");
    }

}
