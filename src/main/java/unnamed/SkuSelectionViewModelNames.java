/*
 * Holds a fully qualified view model class name in a public static field that is not final, so it
 * can be reassigned.
 */
package unnamed;

public final class SkuSelectionViewModelNames {
  public static String CLASS_NAME =
      "jp.co.valvilio.ichiba.feature.item.section.inventory.selection.detail.SkuSelectionDetailViewModel";
}
