/*
 * Common parent of the top-section adapter items, which gives each item an index.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.top.section

import android.os.Parcelable

import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated
open class TopBaseAdapterItem: Parcelable, Indexable {
    /**
     * This is based on identity, so equal data-class copies can still get different indexes.
     */
    override fun getIndex(): String = System.identityHashCode(this).toString()
}
