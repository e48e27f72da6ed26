/*
 * Wraps a SearchGenre as one of two parcelable list items for the genre root list, and both
 * subtypes use the genre id as their index. The adapter branches on the subtype to decide whether
 * a facet count and a disabled state apply.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.genre.root.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.genre.SearchGenre
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
sealed class GenreSearchRootAdapterItem(val genre: SearchGenre) : Parcelable, Indexable {

    override fun getIndex(): String = super.getIndex()

    @Parcelize
    class DynamicSearchItem(private val _data: SearchGenre) : GenreSearchRootAdapterItem(_data) {
        // The index is the genre id as text; for example, id 100 gives "100".
        override fun getIndex() = genre.id.toString()
    }

    @Parcelize
    data class GenreSearchItem(private val _data: SearchGenre) : GenreSearchRootAdapterItem(_data) {
        override fun getIndex() = genre.id.toString()
    }
}
