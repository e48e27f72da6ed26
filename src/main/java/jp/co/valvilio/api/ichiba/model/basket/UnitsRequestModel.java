/*
 * Request model that adds a price-calculation flag and a list of item unit details to the fields
 * inherited from ShopRequestModel. The primitive flag is false until set, while the list is
 * created on first read so callers can append to it directly.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * ユニットリクエストモデル。
 */
public class UnitsRequestModel extends ShopRequestModel implements Serializable, Gsonable {

    private static final long serialVersionUID = 1;

    /** 価格計算フラグ。 */
    @SerializedName(value = "canCalculatePrice")
    protected boolean canCalculatePrice;

    /** アイテムユニット詳細リスト。 */
    @SerializedName(value = "itemUnitsDetailList")
    protected List<ItemUnitsDetailRequestModel> itemUnitsDetailList;

    /**
     * 価格計算フラグを取得する
     * 
     * @return 価格計算フラグ
     */
    public boolean isCanCalculatePrice() {
        return canCalculatePrice;
    }

    /**
     * 価格計算フラグを設定する。
     * 
     * @param canCalculatePrice 価格計算フラグ
     */
    public void setCanCalculatePrice(boolean canCalculatePrice) {
        this.canCalculatePrice = canCalculatePrice;
    }

    /**
     * アイテムユニット詳細リストを取得する。
     * 
     * @return アイテムユニット詳細リスト
     */
    public List<ItemUnitsDetailRequestModel> getItemUnitsDetailList() {
        // Lazily creates and stores an empty list, so this getter never returns null, even after
        // setItemUnitsDetailList(null); the created list then stays in the object and is written
        // out as an empty array.
        if (itemUnitsDetailList == null) {
            itemUnitsDetailList = new ArrayList<ItemUnitsDetailRequestModel>();
        }
        return itemUnitsDetailList;
    }

    /**
     * アイテムユニット詳細リストを設定する。
     * 
     * @param itemUnitsDetailList アイテムユニット詳細リスト
     */
    public void setItemUnitsDetailList(List<ItemUnitsDetailRequestModel> itemUnitsDetailList) {
        this.itemUnitsDetailList = itemUnitsDetailList;
    }
}
