/*
 * Decodes a coupon page id, where 0 is TOP and 1 is SEARCH; of() returns UNKNOWN for any other
 * value.
 */
package jp.co.valvilio.api.app.ichiba.model.type;

/**
 * pageIdの値を表している
 */
public enum  SmartCouponPageIdType {
    UNKNOWN(-1),
    TOP(0),
    SEARCH(1);

    private int mId;

    SmartCouponPageIdType(int value){
        this.mId = value;
    }

    public int getId(){
        return mId;
    }

    public static SmartCouponPageIdType of(int value){
        for (SmartCouponPageIdType type : values()) {
            if (value == type.mId) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
