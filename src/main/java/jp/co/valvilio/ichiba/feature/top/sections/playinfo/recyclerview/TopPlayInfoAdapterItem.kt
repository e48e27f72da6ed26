/*
 * Wraps one Banner as a list-adapter item that is Indexable and, through Parcelize, Parcelable, so
 * it can be stored in a Bundle.
 */
package jp.co.valvilio.ichiba.feature.top.sections.playinfo.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.playinfo.Banner
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class TopPlayInfoAdapterItem(val data: Banner) : Indexable, Parcelable
