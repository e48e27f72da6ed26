/*
 * Wraps one Ad as a Parcelable, Indexable list-adapter item whose index string comes only from the
 * wrapped ad.
 */
package jp.co.valvilio.ichiba.feature.top.sections.recommendad.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.common.Ad
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class TopRecommendAdAdapterItem(val data: Ad) : Parcelable, Indexable {
    /**
     * The index is the Ad's hashCode as decimal text, so equal ads give the same index string. A
     * negative hash keeps its minus sign, so -7 gives "-7".
     */
    override fun getIndex(): String = data.hashCode().toString()
}
