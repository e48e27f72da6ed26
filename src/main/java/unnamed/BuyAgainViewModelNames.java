/*
 * Holds a fully qualified view model class name in a public static field that is not final, so it
 * can be reassigned.
 */
package unnamed;

public final class BuyAgainViewModelNames {
  public static String CLASS_NAME = "jp.co.valvilio.ichiba.feature.buyagain.BuyAgainActivityViewModel";
}
