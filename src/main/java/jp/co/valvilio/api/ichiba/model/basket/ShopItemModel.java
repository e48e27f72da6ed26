/*
 * Gson-mapped cart entry for one shop: its basket item sequence number, the list of items, the
 * shop and an internal time value. The time is stored as a string, and its getter and setter
 * convert between that string and Date through IchibaDateUtils. Gson works on the field, so the
 * JSON always carries the text form. The item list is created on first read when null.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;
import jp.co.valvilio.api.ichiba.util.IchibaDateUtils;

public class ShopItemModel implements Serializable, Gsonable {

    /**
     * Java serialization checks this value on read; changing it breaks loading older serialized
     * instances.
     */
    private static final long serialVersionUID = -9205517991227885385L;

    /** バスケットアイテム通番 */
    @SerializedName(value = "basketItemSeq")
    protected int                     basketItemSeq;

    /** カートに登録された商品リスト(item) */
    @SerializedName(value = "itemList")
    protected List<ItemModel>       itemList;

    /** 内部処理用固有時間 */
    @SerializedName(value = "objectTime")
    protected String                    objectTime;

    /** ショップ情報 */
    @SerializedName(value = "shop")
    protected ShopModel             shop;



    /**
     * バスケットアイテム通番
     * @return basketItemSeq - バスケットアイテム通番
     */
    public int getBasketItemSeq() {
        return basketItemSeq;
    }

    /**
     * バスケットアイテム通番
     * @param basketItemSeq バスケットアイテム通番
     */
    public void setBasketItemSeq(int basketItemSeq) {
        this.basketItemSeq = basketItemSeq;
    }

    /**
     * カートに登録された商品リスト(item)
     * @return itemList - カートに登録された商品リスト(item)
     */
    public List<ItemModel> getItemList() {
        // An empty list is created and stored when the field is null, for example after
        // deserializing JSON without "itemList".
        if(itemList == null) {
            itemList = new ArrayList<ItemModel>();
        }
        return itemList;
    }

    /**
     * カートに登録された商品リスト(item)
     * @param itemList カートに登録された商品リスト(item)
     */
    public void setItemList(List<ItemModel> itemList) {
        // The list created here is replaced at once by the argument, so the field ends up holding
        // the caller's list or null. If it is null, the getter creates a fresh list later.
        this.itemList = new ArrayList<ItemModel>();
        this.itemList = itemList;
    }

    /**
     * 内部処理用固有時間
     * @return objectTime - 内部処理用固有時間
     */
    public Date getObjectTime() {
        // The string is parsed on every call rather than cached. What comes back for a null or
        // malformed string depends on IchibaDateUtils.parseDate.
        return IchibaDateUtils.parseDate(objectTime);
    }

    /**
     * 内部処理用固有時間
     * @param objectTime 内部処理用固有時間
     */
    public void setObjectTime(Date objectTime) {
        // The Date is converted to text before it is stored, so only the formatted string is
        // serialized, not the Date object itself.
        this.objectTime = IchibaDateUtils.formatDate(objectTime);
    }

    /**
     * ショップ情報
     * @return shop - ショップ情報
     */
    public ShopModel getShop() {
        return shop;
    }

    /**
     * ショップ情報
     * @param shop ショップ情報
     */
    public void setShop(ShopModel shop) {
        this.shop = shop;
    }
}
