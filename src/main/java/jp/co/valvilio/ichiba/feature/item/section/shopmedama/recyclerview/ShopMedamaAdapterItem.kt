/*
 * Wraps one featured shop entry in a Parcelable data class, so it can be stored in a Bundle and
 * used as a list element.
 */
package jp.co.valvilio.ichiba.feature.item.section.shopmedama.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.medama.FeaturedListItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class ShopMedamaAdapterItem(
    val medamaItem: FeaturedListItem?
) : Parcelable, Indexable
