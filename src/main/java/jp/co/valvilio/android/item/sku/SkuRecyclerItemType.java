package jp.co.valvilio.android.item.sku;

/**
 * SKU recycler item type
 */
public enum SkuRecyclerItemType {

    /**
     * Title section for SKU
     */
    TITLE_SECTION(1),
    /**
     * Option section for racks of SKU
     */
    OPTION_SECTION(2);

    /**
     * Each constant's integer must stay distinct so that it maps back to only one type.
     */
    private int mItemType;

    SkuRecyclerItemType(final int type) {
        mItemType = type;
    }

    /**
     * Get item type mapped to an int
     *
     * @return item type as an integer
     */
    public int getItemTypeInteger() {
        return mItemType;
    }
}
