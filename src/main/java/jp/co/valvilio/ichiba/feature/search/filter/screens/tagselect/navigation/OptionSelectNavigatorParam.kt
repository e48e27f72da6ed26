/*
 * Parcelable input for option selection, so it can travel in Intent extras; the filter and tab key
 * may be null.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.tagselect.navigation

import android.os.Parcelable
import jp.co.valvilio.ichiba.feature.search.state.StoreUUID
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.RecommendedFilter
import kotlinx.parcelize.Parcelize

@Parcelize
data class OptionSelectNavigatorParam(
    val storeUUID: StoreUUID,
    val filter: RecommendedFilter?,
    val tabKey: String?
) : Parcelable
