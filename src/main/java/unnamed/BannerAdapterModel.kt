/*
 * Holds optional image and link URLs for one banner entry; both default to null.
 */
package unnamed

import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated("There is nothing to test")
data class BannerAdapterModel(
    val imageUrl: String? = null,
    val linkUrl: String? = null
): Indexable
