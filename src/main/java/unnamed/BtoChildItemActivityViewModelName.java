/*
 * Holds a fully qualified view model class name in a non-final static string.
 */
package unnamed;

public final class BtoChildItemActivityViewModelName {
  public static String NAME = "jp.co.valvilio.ichiba.feature.item.section.bto.childitem.BtoChildItemActivityViewModel";
}
