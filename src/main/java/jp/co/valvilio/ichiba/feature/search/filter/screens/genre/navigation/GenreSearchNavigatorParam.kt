/*
 * Carries the inputs of a genre search screen as a Parcelable: an optional store identifier, a
 * genre, the selected genre id, and a depth that defaults to 1.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.genre.navigation

import android.os.Parcelable
import jp.co.valvilio.ichiba.feature.search.state.StoreUUID
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.genre.SearchGenre
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class GenreSearchNavigatorParam(
    val storeUUID: StoreUUID?,
    val genre: SearchGenre?,
    val selectedGenreId: Int?,
    val depth: Int = 1
) : Parcelable
