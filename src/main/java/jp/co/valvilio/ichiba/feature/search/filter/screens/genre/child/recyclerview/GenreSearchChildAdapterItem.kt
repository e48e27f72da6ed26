/*
 * Wraps a single SearchGenre as a list item that is Indexable and, through @Parcelize, Parcelable,
 * so it can be written into a Bundle or Parcel.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.genre.child.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.genre.SearchGenre
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class GenreSearchChildAdapterItem(
    val data: SearchGenre
) : Indexable, Parcelable
