/*
 * Wraps one Ad as a list row that is Indexable for the adapter and Parcelable through @Parcelize,
 * which generates the parcel code from data.
 */
package jp.co.valvilio.ichiba.feature.recommendad.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.common.Ad
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class RecommendAdAdapterItem(val data: Ad) :
    Indexable, Parcelable
