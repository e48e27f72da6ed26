/*
 * Holds one fully qualified class name in a public, non-final static string.
 */
package unnamed;

public final class BenefitsViewModelNames {
    public static String CLASS_NAME = "jp.co.valvilio.ichiba.feature.benefitscalculation.BenefitsCalculationActivityViewModel";
}
