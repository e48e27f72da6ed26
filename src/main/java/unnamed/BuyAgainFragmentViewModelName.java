/*
 * Holds one fully qualified class name in a static, non-final string.
 */
package unnamed;

public final class BuyAgainFragmentViewModelName {

    public static String CLASS_NAME = "jp.co.valvilio.ichiba.feature.buyagain.BuyAgainFragmentViewModel";
}
