/*
 * Groups an optional top and bottom banner into one indexable adapter item; either slot defaults
 * to null.
 */
package unnamed

import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class BannerPairAdapterModel(
    val topBanner: BannerAdapterModel? = null,
    val bottomBanner: BannerAdapterModel? = null
) : Indexable
