package unnamed;

/**
 * Not final, so any assignment here changes the name for all later readers.
 */
public final class ItemFragmentViewModelName {
  /** The class name of the target ViewModel. */
  public static String viewModelClassName = "jp.co.valvilio.ichiba.feature.item.ItemFragmentViewModel";
}
