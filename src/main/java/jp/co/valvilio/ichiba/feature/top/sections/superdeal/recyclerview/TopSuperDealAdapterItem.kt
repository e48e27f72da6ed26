/*
 * Wraps an AdList as a parcelable data-class item for the super-deal list, with equality from the
 * wrapped value and no Indexable override.
 */
package jp.co.valvilio.ichiba.feature.top.sections.superdeal.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.superdealcontentsinfo.aditem.AdList
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class TopSuperDealAdapterItem(
    val data: AdList
): Parcelable, Indexable
