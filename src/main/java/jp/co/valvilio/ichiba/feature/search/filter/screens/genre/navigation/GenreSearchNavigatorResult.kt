/*
 * Parcelable result that wraps the chosen SearchGenre. Unlike in the parameter object, the genre
 * here can't be null.
 */
package jp.co.valvilio.ichiba.feature.search.filter.screens.genre.navigation

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.genre.SearchGenre
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class GenreSearchNavigatorResult(
    val option: SearchGenre
) : Parcelable
