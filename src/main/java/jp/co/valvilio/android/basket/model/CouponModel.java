package jp.co.valvilio.android.basket.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import jp.co.valvilio.android.basket.common.util.CalenderChanger;

/**
 * クーポンモデルクラス.
 */
public class CouponModel extends AbstractEvolvable implements Serializable {

    /**
     * Kept at 1L. Changing it makes instances serialized under the old value fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    protected String couponCode;
    /**
     * Dates are held as the raw strings given to the setters. Nothing is parsed on set, so a badly
     * formed date is only met when a getter parses it.
     */
    protected String couponEndDate;
    protected String couponName;
    protected String couponStartDate;
    /**
     * Unset fields read as 0, false or null. No setter checks ranges, so negative counts or
     * amounts are stored as given.
     */
    protected int discountFactor;
    protected long discountValue;
    /**
     * memberUsableCount, usableCount, useCount and couponUsableCount are four independent fields,
     * and setting one never adjusts another.
     */
    protected int memberUsableCount;
    protected int usableCount;
    protected int useCount;
    protected boolean combineFlag;           // 他クーポンとの併用を許可するかどうか
    protected List<CouponConstraintModel> constraintList;   // 適用条件クラスリスト
    protected CouponCouponType couponType;              // クーポンの属性(配布物／サンクス／配送)
    protected int couponUsableCount;                    // クーポンに対しての使用可能回数
    protected CouponDiscountType discountType;          // クーポン割引種類(price, rate, freePrice, freeRate)
    protected CouponItemType itemType;
    protected List<Long> targetItemList;                // 適用対象商品リスト
    protected CouponUseStatus useStatus;                // クーポン適用可能ステータス

    /**
     * 他クーポンとの併用を許可するかどうかを取得します.
     *
     * @return boolean 他クーポンとの併用を許可するかどうか
     */
    public boolean isCombineFlag() {
        // Reads false when the flag was never set.
        return combineFlag;
    }

    /**
     * 他クーポンとの併用を許可するかどうかを格納します.
     *
     * @param combineFlag 他クーポンとの併用を許可するかどうか
     */
    public void setCombineFlag(boolean combineFlag) {
        this.combineFlag = combineFlag;
    }

    /**
     * 適用条件クラスリストを取得します.
     *
     * @return List<CouponConstraintModel> 適用条件クラスリスト
     */
    public List<CouponConstraintModel> getConstraintList() {
        // Created lazily, so this never returns null. The returned list is the live field and
        // there is no setter, so callers fill it by adding to it.
        if (constraintList == null) {
            constraintList = new ArrayList<>();
        }
        return constraintList;
    }

    /**
     * クーポンコードを取得します.
     *
     * @return String クーポンコード
     */
    public String getCouponCode() {
        return couponCode;
    }

    /**
     * クーポンコードを格納します.
     *
     * @param couponCode クーポンコード
     */
    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    /**
     * クーポン有効期限を取得します.
     *
     * @return GregorianCalendar クーポン有効期限
     */
    public GregorianCalendar getCouponEndDate() {
        // The end date goes through parseDateTime while the start date goes through parseDate. A
        // change to the date string format must be checked against both methods.
        return CalenderChanger.parseDateTime(couponEndDate);
    }

    /**
     * クーポン有効期限を格納します.
     *
     * @param couponEndDate クーポン有効期限
     */
    public void setCouponEndDate(String couponEndDate) {
        this.couponEndDate = couponEndDate;
    }

    /**
     * クーポン名を取得します.
     *
     * @return String クーポン名
     */
    public String getCouponName() {
        return couponName;
    }

    /**
     * クーポン名を格納します.
     *
     * @param couponName クーポン名
     */
    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    /**
     * クーポン有効期限開始日を取得します.
     *
     * @return GregorianCalendar クーポン有効期限開始日
     */
    public GregorianCalendar getCouponStartDate() {
        // Parsed again from the stored string on every call.
        return CalenderChanger.parseDate(couponStartDate);
    }

    /**
     * クーポン有効期限開始日を格納します.
     *
     * @param couponStartDate クーポン有効期限開始日
     */
    public void setCouponStartDate(String couponStartDate) {
        this.couponStartDate = couponStartDate;
    }

    /**
     * クーポンの属性(配布物／サンクス／配送)を取得します.
     *
     * @return CouponCouponType クーポンの属性(配布物／サンクス／配送)
     */
    public CouponCouponType getCouponType() {
        return couponType;
    }

    /**
     * クーポンの属性(配布物／サンクス／配送)を格納します.
     *
     * @param couponType クーポンの属性(配布物／サンクス／配送)
     */
    public void setCouponType(CouponCouponType couponType) {
        this.couponType = couponType;
    }

    /**
     * クーポンに対しての使用可能回数を取得します.
     *
     * @return int クーポンに対しての使用可能回数
     */
    public int getCouponUsableCount() {
        return couponUsableCount;
    }

    /**
     * クーポンに対しての使用可能回数を格納します.
     *
     * @param couponUsableCount クーポンに対しての使用可能回数
     */
    public void setCouponUsableCount(int couponUsableCount) {
        this.couponUsableCount = couponUsableCount;
    }

    /**
     * 割引の割合を取得します.
     *
     * @return int 割引の割合
     */
    public int getDiscountFactor() {
        return discountFactor;
    }

    /**
     * 割引の割合を格納します.
     *
     * @param discountFactor 割引の割合
     */
    public void setDiscountFactor(int discountFactor) {
        this.discountFactor = discountFactor;
    }

    /**
     * クーポン割引種類(price, rate, freePrice, freeRate)を取得します.
     *
     * @return CouponDiscountType クーポン割引種類(price, rate, freePrice, freeRate)
     */
    public CouponDiscountType getDiscountType() {
        return discountType;
    }

    /**
     * クーポン割引種類(price, rate, freePrice, freeRate)を格納します.
     *
     * @param discountType クーポン割引種類(price, rate, freePrice, freeRate)
     */
    public void setDiscountType(CouponDiscountType discountType) {
        this.discountType = discountType;
    }

    /**
     * クーポンの割引額を取得します.
     *
     * @return long クーポンの割引額
     */
    public long getDiscountValue() {
        return discountValue;
    }

    /**
     * クーポンの割引額を格納します.
     *
     * @param discountValue クーポンの割引額
     */
    public void setDiscountValue(long discountValue) {
        this.discountValue = discountValue;
    }

    /**
     * CouponItemTypeを取得します.
     *
     * @return CouponItemType CouponItemType
     */
    public CouponItemType getItemType() {
        return itemType;
    }

    /**
     * CouponItemTypeを格納します.
     *
     * @param itemType CouponItemType
     */
    public void setItemType(CouponItemType itemType) {
        this.itemType = itemType;
    }

    /**
     * 会員の使用可能回数を取得します.
     *
     * @return int 会員の使用可能回数
     */
    public int getMemberUsableCount() {
        return memberUsableCount;
    }

    /**
     * 会員の使用可能回数を格納します.
     *
     * @param memberUsableCount 会員の使用可能回数
     */
    public void setMemberUsableCount(int memberUsableCount) {
        this.memberUsableCount = memberUsableCount;
    }

    /**
     * 適用対象商品リストを取得します.
     *
     * @return List<Long> 適用対象商品リスト
     */
    public List<Long> getTargetItemList() {
        // Same lazy creation as the constraint list: this never returns null, and additions go
        // straight into this model.
        if (targetItemList == null) {
            targetItemList = new ArrayList<>();
        }
        return targetItemList;
    }

    /**
     * クーポンの利用可能回数を取得します.
     *
     * @return int クーポンの利用可能回数
     */
    public int getUsableCount() {
        return usableCount;
    }

    /**
     * クーポンの利用可能回数を設定します.
     *
     * @param usableCount クーポンの利用可能回数
     */
    public void setUsableCount(int usableCount) {
        this.usableCount = usableCount;
    }

    /**
     * クーポンの利用回数を取得します.
     *
     * @return int クーポンの利用回数
     */
    public int getUseCount() {
        return useCount;
    }

    /**
     * クーポンの利用回数を設定します.
     *
     * @param useCount クーポンの利用回数
     */
    public void setUseCount(int useCount) {
        this.useCount = useCount;
    }

    /**
     * クーポン適用可能ステータスを取得します.
     *
     * @return CouponUseStatus クーポン適用可能ステータス
     */
    public CouponUseStatus getUseStatus() {
        // Null until setUseStatus is called.
        return useStatus;
    }

    /**
     * クーポン適用可能ステータスを設定します.
     *
     * @param useStatus クーポン適用可能ステータス
     */
    public void setUseStatus(CouponUseStatus useStatus) {
        this.useStatus = useStatus;
    }
}
