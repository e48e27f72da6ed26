package unnamed;

public final class ItemActivityViewModelName {

    /**
     * Holds the name as a string, so a class rename does not update it.
     */
    public static String className = "jp.co.valvilio.ichiba.feature.item.ItemActivityViewModel";
}
