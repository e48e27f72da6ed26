/*
 * Wraps one genre widget entry as a parcelable, indexable list item; being a data class, two items
 * are equal when their entries are equal, and it adds no members of its own.
 */
package jp.co.valvilio.ichiba.feature.top.sections.genrewidget.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.genrewidgetinfo.GenreWidgetItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class TopGenreWidgetAdapterItem(
    val data: GenreWidgetItem
) : Parcelable, Indexable
