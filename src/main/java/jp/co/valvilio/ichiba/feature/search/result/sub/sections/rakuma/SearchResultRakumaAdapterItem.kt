/*
 * Wraps a single RakumaItem so it can be parcelled and used as an indexable recycler adapter
 * entry, adding no behaviour of its own.
 */
package jp.co.valvilio.ichiba.feature.search.result.sub.sections.rakuma

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.RakumaItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class SearchResultRakumaAdapterItem(
    val item: RakumaItem
) : Parcelable, Indexable
