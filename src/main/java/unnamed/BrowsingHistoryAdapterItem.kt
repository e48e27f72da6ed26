package unnamed

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.item.list.BrowsingHistoryItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import kotlinx.parcelize.Parcelize

/**
 * One item of the top feed's browsing-history row.
 */
@Parcelize
data class BrowsingHistoryAdapterItem(val data: BrowsingHistoryItem) : Indexable, Parcelable
