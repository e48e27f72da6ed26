/*
 * Wraps one BuyAgainItem so it can be parceled and act as an Indexable adapter entry, with
 * data-class equality based on that item.
 */
package jp.co.valvilio.ichiba.feature.buyagain.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.buyagainrecommendinfo.BuyAgainItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BuyAgainAdapterItem(val data: BuyAgainItem) : Parcelable, Indexable
