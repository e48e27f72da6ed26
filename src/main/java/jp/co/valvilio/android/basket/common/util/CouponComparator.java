package jp.co.valvilio.android.basket.common.util;

import java.util.Comparator;
import java.util.GregorianCalendar;

import jp.co.valvilio.android.basket.model.CouponModel;
import jp.co.valvilio.android.basket.model.CouponUseStatus;

/**
 * Orders the coupons of a list: the usable ones first, then the one that ends first, then the
 * larger discount.
 */
public class CouponComparator implements Comparator<CouponModel> {

    @Override
    public int compare(CouponModel left, CouponModel right) {
        boolean leftUsable = left.getUseStatus() == CouponUseStatus.USABLE;
        boolean rightUsable = right.getUseStatus() == CouponUseStatus.USABLE;
        if (leftUsable != rightUsable) {
            return leftUsable ? -1 : 1;
        }
        GregorianCalendar leftEnd = left.getCouponEndDate();
        GregorianCalendar rightEnd = right.getCouponEndDate();
        if ((leftEnd == null) != (rightEnd == null)) {
            return leftEnd == null ? 1 : -1;
        }
        if (leftEnd != null && rightEnd != null && leftEnd.compareTo(rightEnd) != 0) {
            return leftEnd.compareTo(rightEnd);
        }
        return Long.compare(right.getDiscountValue(), left.getDiscountValue());
    }
}
