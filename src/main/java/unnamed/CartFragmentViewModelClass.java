/*
 * Holds a fully qualified class name in a mutable static field.
 */
package unnamed;

public final class CartFragmentViewModelClass {
  public static String name = "jp.co.valvilio.ichiba.feature.webview.cart.CartFragmentViewModel";
}
