/*
 * Holds one fully qualified class name in a non-final static string.
 */
package unnamed;

public final class SpuViewModelNames {

  public static String spuFragmentViewModelName =
      "jp.co.valvilio.ichiba.feature.item.spu.SpuFragmentViewModel";
}
