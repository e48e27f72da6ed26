package unnamed;

public final class ItemCategoryActivityViewModelName {

    /**
     * Stored as text, so renaming or moving the class leaves this stale.
     */
    public static String className = "jp.co.valvilio.ichiba.feature.item.section.itemcategory.detail.ItemCategoryActivityViewModel";
}
