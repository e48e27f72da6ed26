/*
 * Adapts a search ad's URL to the IchibaAdItem interface, and it is Parcelable for bundles.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items

import android.os.Parcelable

import jp.co.valvilio.ichiba.framework.api.common.model.ads.IchibaAdItem

import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchAdItem(
    private val adUrl: String?
) : IchibaAdItem, Parcelable {
    /**
     * Returns the constructor value unchanged, including null.
     */
    override val advertisingUrl: String?
        get() = adUrl
}
