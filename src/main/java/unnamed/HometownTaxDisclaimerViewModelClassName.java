/*
 * Holds one fully qualified class name in a mutable, non-final static field.
 */
package unnamed;

public final class HometownTaxDisclaimerViewModelClassName {

    public static String className = "jp.co.valvilio.ichiba.feature" +
            ".benefitscalculation.HometownTaxDisclaimerFragmentViewModel";
}
