/*
 * Holds one static string naming a view model class by fully qualified name.
 */
package unnamed;

public final class ShippingDisclaimerViewModelRef {
  public static String className = "jp.co.valvilio.ichiba.feature.search.result.sub.sections.shippingdisclaimer.ShippingDisclaimerSearchDialogViewModel";
}
