package jp.co.valvilio.android.search

import android.os.Parcelable
import jp.co.valvilio.ichiba.api.common.response.IchibaAdapterItem
import kotlinx.android.parcel.Parcelize

/**
 * Row marker for the hybrid search header; SearchResultFragment inserts it at position 0 and the
 * adapters give it the hybrid header row.
 */
@Parcelize
class HybridSearchInfoHeader : IchibaAdapterItem, Parcelable
