/*
 * Wraps one related-keyword string as a Parcelable, Indexable list item; as a data class, two
 * items are equal exactly when their strings are equal.
 */
package jp.co.valvilio.ichiba.feature.search.result.sub.sections.relatedkeywords

import android.os.Parcelable
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class SearchResultRelatedKeywordsAdapterItem(
    val item: String
) : Parcelable, Indexable
