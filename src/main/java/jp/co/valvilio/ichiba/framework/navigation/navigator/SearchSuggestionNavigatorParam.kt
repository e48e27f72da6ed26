/*
 * Parcelable argument holder for search suggestion navigation: an aid plus an optional keyword
 * that defaults to null.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class SearchSuggestionNavigatorParam(
    val aid: Int,
    val keyword: String? = null
) : Parcelable
