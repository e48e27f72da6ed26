/*
 * Holds one footer row: its title, a link url or fallback intent, and optional tracking data.
 */
package jp.co.valvilio.ichiba.shop.top.sections.footer

import android.content.Intent
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam

data class FooterItem(
    val title: String,
    val url: String?,
    val intent: Intent? = null,
    val trackingParam: RatTrackerParam? = null
)
