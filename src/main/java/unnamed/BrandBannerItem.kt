/*
 * Wraps a BrandBanner as an Indexable list item and exposes it unchanged through brandBanner.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.brandbannerinfo.BrandBanner
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
class BrandBannerItem(data: BrandBanner) : Indexable {
    val brandBanner: BrandBanner = data
}
