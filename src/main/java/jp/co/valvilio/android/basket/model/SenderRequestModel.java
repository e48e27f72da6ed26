/*
 * Request data that extends ShopRequestModel with a flag for whether a price can be calculated and
 * two integer lists, contact IDs and unit counts. Both lists are created lazily and filled in
 * place, and nothing here ties their lengths together.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SenderRequestModel extends ShopRequestModel implements Serializable {
    private static final long serialVersionUID = 1L;

    // 価格計算可否フラグ
    protected boolean canCalculatePrice;
    // コンタクトID
    protected List<Integer> contactIdList;
    // 個口数
    protected List<Integer> setUnitsList;

    /**
     * canCalculatePriceを提供します。
     *
     * @return canCalculatePrice
     */
    public boolean isCanCalculatePrice() {
        return canCalculatePrice;
    }

    /**
     * canCalculatePriceを設定します。
     *
     * @param canCalculatePrice
     */
    public void setCanCalculatePrice(boolean canCalculatePrice) {
        this.canCalculatePrice = canCalculatePrice;
    }

    /**
     * contactIdListを提供します。
     *
     * @return contactIdList
     */
    public List<Integer> getContactIdList() {
        // The list is null until first read; the getter creates it, so callers always receive a
        // list they can add to.
        if (contactIdList == null) {
            contactIdList = new ArrayList<>();
        }
        return contactIdList;
    }

    /**
     * setUnitsListを提供します。
     *
     * @return setUnitsList
     */
    public List<Integer> getSetUnitsList() {
        // Like the contact list, this list is created empty on first read; its entries are Integer
        // objects, so a null element can be added.
        if (setUnitsList == null) {
            setUnitsList = new ArrayList<>();
        }
        return setUnitsList;
    }
}
