/*
 * Holds, as a plain string, the fully qualified class name of the shop screen's view model.
 */
package unnamed;

public final class ShopActivityClassName {
  public static String CLASS_NAME = "jp.co.valvilio.ichiba.feature.shop.ShopActivityViewModel";
}
