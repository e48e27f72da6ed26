/*
 * Parcelable adapter item holding a high-relevancy search state, which defaults to DISABLE, and an
 * optional label; both can change after creation.
 */
package jp.co.valvilio.android.search

import android.os.Parcelable
import jp.co.valvilio.ichiba.api.common.response.IchibaAdapterItem
import jp.co.valvilio.ichiba.viewmodels.search.models.HighRelevancySearchState
import kotlinx.android.parcel.Parcelize

@Parcelize
class SearchInfoHeader(
    var state: HighRelevancySearchState = HighRelevancySearchState.DISABLE,
    var label: String? = null
) : IchibaAdapterItem, Parcelable
