package jp.co.valvilio.android.basket.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import jp.co.valvilio.android.basket.common.util.CalenderChanger;

/**
 * Basket entry for one shop: its items, a sequence number and an object time kept as text.
 */
public class ShopItemModel extends AbstractEvolvable implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * basketItemSeq
     */
    protected int basketItemSeq;
    /**
     * itemList
     */
    protected List<ItemModel> itemList;
    /**
     * objectTime
     */
    protected String objectTime;
    /**
     * shop
     */
    protected ShopModel shop;

    /**
     * @return the basketItemSeq
     */
    public int getBasketItemSeq() {
        return basketItemSeq;
    }

    /**
     * @param basketItemSeq the basketItemSeq to set
     */
    public void setBasketItemSeq(final int basketItemSeq) {
        this.basketItemSeq = basketItemSeq;
    }

    /**
     * @return the itemList
     */
    public List<ItemModel> getItemList() {
        // Created on first access if null. This covers a null passed to setItemList too, since a
        // later get then returns a new empty list.
        if (itemList == null) {
            itemList = new ArrayList<>();
        }
        return itemList;
    }

    /**
     * @param itemList the itemList to set
     */
    public void setItemList(final List<ItemModel> itemList) {
        this.itemList = new ArrayList<>();
        // Stores the caller's list reference itself, so later changes through either reference are
        // shared.
        this.itemList = itemList;
    }

    /**
     * @return the objectTime
     */
    public GregorianCalendar getObjectTime() {
        // The field holds the raw String and is parsed by CalenderChanger.parseDate on every call.
        // The getter returns GregorianCalendar while the setter takes String.
        return CalenderChanger.parseDate(objectTime);
    }

    /**
     * @param objectTime the objectTime to set
     */
    public void setObjectTime(final String objectTime) {
        // Stored unparsed. A malformed value only shows up when getObjectTime is called.
        this.objectTime = objectTime;
    }

    /**
     * @return the shop
     */
    public ShopModel getShop() {
        return shop;
    }

    /**
     * @param shop the shop to set
     */
    public void setShop(final ShopModel shop) {
        this.shop = shop;
    }
}
