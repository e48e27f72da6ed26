package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.RebatesItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable

/**
 * One item of the rebates widget's list, as the rebates adapter shows it.
 */
class RebatesItemModel(private val rebatesItem: RebatesItem) : Indexable {
    fun item(): RebatesItem = rebatesItem
}
