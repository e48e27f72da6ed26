/*
 * Request model for a delete call that names a shop and the items to remove, given either as
 * string keys or as ItemModel objects. Neither list has a setter: both are created on first
 * access, so callers fill them through the returned lists.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
  　*DeleteRequestModelクラス.
 *
 */
public class DeleteRequestModel extends BasketApiRequestModel implements Serializable {
    private static final long serialVersionUID = 1L;

    protected List<String> itemKeyList;
    protected List<ItemModel> itemModelList;
    protected long shopId;

    /**
     * 商品キーリストを取得します.
     *
     * @return String 商品キーリスト
     */
    public List<String> getItemKeyList() {
        // Creating the list here means the getter never returns null, and keys the caller adds
        // stay in this request.
        if (this.itemKeyList == null) {
            this.itemKeyList = new ArrayList<>();
        }
        return itemKeyList;
    }

    /**
     * ItemModelリストを取得します.
     *
     * @return List<ItemModel>　itemModelList
     */
    public List<ItemModel> getItemModelList() {
        // Same lazy creation as the key list, so an untouched model list reads as empty.
        if (this.itemModelList == null) {
            this.itemModelList = new ArrayList<>();
        }
        return itemModelList;
    }

    /**
     * 店舗IDを取得します.
     *
     * @return long 店舗ID
     */
    public long getShopId() {
        return shopId;
    }

    /**
     * shopIdを格納します.
     *
     * @param shopId shopId
     */
    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

}
