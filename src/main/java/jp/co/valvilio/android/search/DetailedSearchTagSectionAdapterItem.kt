/*
 * Wraps an IchibaTagGroup as an adapter row; the two subclasses add nothing beyond the group
 * itself.
 */
package jp.co.valvilio.android.search

import jp.co.valvilio.api.ichiba.model.IchibaTagGroup

abstract class DetailedSearchTagSectionAdapterItem(
    val group: IchibaTagGroup
) {
    class TagGroup(
        item: IchibaTagGroup
    ) : DetailedSearchTagSectionAdapterItem(item)

    class ItemCondition(
        item: IchibaTagGroup
    ) : DetailedSearchTagSectionAdapterItem(item)
}
