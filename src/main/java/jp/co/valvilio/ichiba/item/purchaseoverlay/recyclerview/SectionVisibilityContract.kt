package jp.co.valvilio.ichiba.item.purchaseoverlay.recyclerview

import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder

/**
 * Interface to determine the visibility for the section.
 */
interface SectionVisibilityContract {

    /**
     * Default visibility for the section.
     */
    fun defaultVisibility(sectionInfo: ItemDetailInfoHolder?): SectionVisibility {
        // sectionInfo is ignored here, so implementers hide their section unless they override
        // this.
        return SectionVisibility.Hide
    }
}
