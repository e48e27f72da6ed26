/*
 * Footer item with a title, an optional url and an intent that stays null unless one is passed.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.top.section.footer

import android.content.Intent

import jp.co.valvilio.ichiba.feature.shop.tab.top.section.TopBaseAdapterItem
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
data class FooterAdapterItem(
    val title: String,
    val url: String?,
    val intent: Intent? = null,
) : TopBaseAdapterItem()
