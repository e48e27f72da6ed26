package unnamed;

/**
 * Holds the fully qualified class name of the item fragment's view model.
 */
public final class ItemFragmentViewModelClassName {

    /**
     * Mutable static: reassigning it changes the name seen by every later reader.
     */
    public static String className = "jp.co.valvilio.ichiba.feature.item.ItemFragmentViewModel";

}
