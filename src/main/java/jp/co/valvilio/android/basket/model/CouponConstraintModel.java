package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
 * One condition of a coupon (the minimum price, the items or shops it applies to).
 */
public class CouponConstraintModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /** see CouponConstraintType */
    protected int constraintType;
    protected String constraintValue;

    public int getConstraintType() {
        return constraintType;
    }

    public void setConstraintType(int constraintType) {
        this.constraintType = constraintType;
    }

    public String getConstraintValue() {
        return constraintValue;
    }

    public void setConstraintValue(String constraintValue) {
        this.constraintValue = constraintValue;
    }

}
