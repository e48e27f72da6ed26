package jp.co.valvilio.android.basket.common.util;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.android.basket.model.CouponContainerModel;
import jp.co.valvilio.android.basket.model.CouponModel;
import jp.co.valvilio.android.basket.model.CouponUseStatus;

/**
 * The coupon lists of the step screens, taken from the coupon container of the step: the coupons
 * in use and the coupons that can be used. A null container gives empty lists.
 */
public final class CouponListCreate {

    private CouponListCreate() {
    }

    /** The coupons applied to the order (the confirm screen's coupon row). */
    public static List<CouponModel> create(CouponContainerModel container) {
        return createUseCouponList(container);
    }

    /** The coupons in use. */
    public static List<CouponModel> createUseCouponList(CouponContainerModel container) {
        List<CouponModel> coupons = new ArrayList<CouponModel>();
        if (container == null) {
            return coupons;
        }
        for (CouponModel coupon : container.getCouponList()) {
            if (coupon.getUseStatus() == CouponUseStatus.USE) {
                coupons.add(coupon);
            }
        }
        return coupons;
    }

    /** The coupons not in use: the usable ones and those that the order's state keeps from use. */
    public static List<CouponModel> createUsableCouponList(CouponContainerModel container) {
        List<CouponModel> coupons = new ArrayList<CouponModel>();
        if (container == null) {
            return coupons;
        }
        for (CouponModel coupon : container.getCouponList()) {
            if (coupon.getUseStatus() != CouponUseStatus.USE) {
                coupons.add(coupon);
            }
        }
        return coupons;
    }
}
