package unnamed;

/**
 * Holds a view model's fully qualified class name in a non-final static field.
 */
public final class SmartCouponActivityViewModelName {
  public static String className =
      "jp.co.valvilio.ichiba.feature.smartcoupon.SmartCouponActivityViewModel";
}
