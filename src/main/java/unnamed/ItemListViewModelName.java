package unnamed;

public final class ItemListViewModelName {

    public static String CLASS_NAME = "jp.co.valvilio.ichiba.feature.item.section.common.itemlist.ItemListFragmentViewModel";
}
