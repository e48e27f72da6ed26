/*
 * Wraps one MedamaCategoryListItem as a parcelable, indexable adapter row; the detail view model
 * creates one per navigator category.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.category.top.medama.recylerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.shop.categorytop.medama.MedamaCategoryListItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class MedamaCategoryDetailAdapterItem(
    val item: MedamaCategoryListItem
) : Parcelable, Indexable
