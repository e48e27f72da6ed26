/*
 * Adapter row for one SKU axis, holding an axis key that may be null and the options listed under
 * it.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.item.store.state.SkuOption
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
internal data class SkuAxisAdapterItem(
    val axisKey: String?,
    val skuOptions: List<SkuOption>
) : Indexable
