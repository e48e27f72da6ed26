package jp.co.valvilio.android.basket.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * クーポン適用結果を保持する。
 * 
 *
 */
public class CouponContainerModel extends AbstractEvolvable implements Serializable {

    /**
     * シリアルバージョンID
     */
    private static final long serialVersionUID = 1L;

    /**
     * クーポンリスト
     */
    protected List<CouponModel> couponList;

    /**
     * 利用可能クーポンリスト取得日時
     */
    protected long couponListUpdateTime;

    /**
     * 商品の割引合計額
     */
    protected long itemTotalDiscountValue;

    /**
     * クーポン適用後に還元されるポイント
     */
    protected long offsetPoint;

    /**
     * 適用されなかったクーポンリスト
     */
    protected List<CouponModel> rejectedCouponList;

    /**
     * 割引総額
     */
    protected long totalDiscountValue;

    /**
     * @return the couponList
     */
    public List<CouponModel> getCouponList() {
        // Never returns null. A null passed to setCouponList is replaced by an empty list on the
        // next read.
        if (couponList == null) {
            couponList = new ArrayList<CouponModel>();
        }
        return couponList;
    }

    /**
     * @param couponList
     *            the couponList to set
     */
    public void setCouponList(List<CouponModel> couponList) {
        // Stores the caller's list itself, so later changes by the caller show here.
        this.couponList = couponList;
    }

    /**
     * @return the couponListUpdateTime
     */
    public long getCouponListUpdateTime() {
        // Plain long that is 0 until set. No unit is enforced here.
        return couponListUpdateTime;
    }

    /**
     * @param couponListUpdateTime
     *            the couponListUpdateTime to set
     */
    public void setCouponListUpdateTime(long couponListUpdateTime) {
        this.couponListUpdateTime = couponListUpdateTime;
    }

    /**
     * @return the itemTotalDiscountValue
     */
    public long getItemTotalDiscountValue() {
        return itemTotalDiscountValue;
    }

    /**
     * @param itemTotalDiscountValue
     *            the itemTotalDiscountValue to set
     */
    public void setItemTotalDiscountValue(long itemTotalDiscountValue) {
        this.itemTotalDiscountValue = itemTotalDiscountValue;
    }

    /**
     * @return the offsetPoint
     */
    public long getOffsetPoint() {
        return offsetPoint;
    }

    /**
     * @param offsetPoint
     *            the offsetPoint to set
     */
    public void setOffsetPoint(long offsetPoint) {
        this.offsetPoint = offsetPoint;
    }

    /**
     * @return the rejectedCouponList
     */
    public List<CouponModel> getRejectedCouponList() {
        // There is no setter, so rejected coupons are added through the list this returns.
        if (rejectedCouponList == null) {
            rejectedCouponList = new ArrayList<CouponModel>();
        }
        return rejectedCouponList;
    }

    /**
     * @return the totalDiscountValue
     */
    public long getTotalDiscountValue() {
        // The amounts and offsetPoint are primitive long. Nothing here derives one from another;
        // each is stored as set.
        return totalDiscountValue;
    }

    /**
     * @param totalDiscountValue
     *            the totalDiscountValue to set
     */
    public void setTotalDiscountValue(long totalDiscountValue) {
        this.totalDiscountValue = totalDiscountValue;
    }
}
