package jp.co.valvilio.ichiba.feature.search.filter.sections.searchtag

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.BrandFilterModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.CommonFilterModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.FacetModule
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.TagGroupModule
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Aggregate of the current search modules.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class TagModuleInfo(
        val tagModules: List<TagGroupModule> = emptyList(),
        val brandModule: BrandFilterModule? = null,
        val shippingFeeModule: CommonFilterModule? = null,
        val hometownTaxModule: CommonFilterModule? = null,
        val facetModule: FacetModule? = null
) : Parcelable
