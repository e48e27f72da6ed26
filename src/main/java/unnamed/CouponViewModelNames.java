/*
 * Holds a view model's fully qualified class name in a mutable static field.
 */
package unnamed;

public final class CouponViewModelNames {

    public static String couponViewModelClassName =
        "jp.co.valvilio.ichiba.feature.shop.tab.coupon.CouponFragmentViewModel";
}
