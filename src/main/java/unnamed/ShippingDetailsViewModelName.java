/*
 * Holds, in a mutable public static field, a ViewModel class's fully qualified name.
 */
package unnamed;

public final class ShippingDetailsViewModelName {

    public static String className = "jp.co.valvilio.ichiba.feature.shippingdetails.ShippingDetailsFragmentViewModel";

}
