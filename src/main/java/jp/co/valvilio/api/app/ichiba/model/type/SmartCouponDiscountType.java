/*
 * Smart coupon discount kinds keyed by ids 1 to 4; of() scans for a matching id, and any other
 * value, including -1 or 5, returns UNKNOWN.
 */
package jp.co.valvilio.api.app.ichiba.model.type;

public enum SmartCouponDiscountType {
    UNKNOWN(-1),
    FIXED_AMOUNT(1),    //!< 固定値の割引クーポン
    PERCENTAGE(2),      //!< %値の割引クーポン
    POINTS_FIXED_AMOUNT(3),
    POINTS_MULTIPLIER(4);

    private int mId;
    SmartCouponDiscountType(int id){
        this.mId = id;
    }

    public int getId(){
        return mId;
    }

    public static SmartCouponDiscountType of(int value){
        for (SmartCouponDiscountType type : values()){
            if(value == type.mId){
                return type;
            }
        }
        return UNKNOWN;
    }
}
