/*
 * Holds a view model's fully qualified class name as a mutable string.
 */
package unnamed;

public final class BenefitsStatusViewModelName {
  public static String className = "jp.co.valvilio.ichiba.feature.benefitsstatus.BenefitsStatusActivityViewModel";
}
