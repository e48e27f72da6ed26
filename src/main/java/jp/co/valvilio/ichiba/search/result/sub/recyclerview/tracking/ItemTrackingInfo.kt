/*
 * Bundles an item's adapter position, page name and view mode for the tracking and click-parameter
 * code.
 */
package jp.co.valvilio.ichiba.search.result.sub.recyclerview.tracking

import jp.co.valvilio.ichiba.common.viewmode.ViewMode

data class ItemTrackingInfo(
    val adapterPosition: Int,
    val positionOfFirstForType: Int,
    val pageName: String,
    val viewMode: ViewMode
)
