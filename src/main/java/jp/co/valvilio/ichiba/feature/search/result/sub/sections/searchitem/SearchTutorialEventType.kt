package jp.co.valvilio.ichiba.feature.search.result.sub.sections.searchitem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * `sealed` class for the events of the search tutorial.
 */
sealed class SearchTutorialEventType : Parcelable {

    @Parcelize
    object Visible : SearchTutorialEventType()

    @Parcelize
    object Close : SearchTutorialEventType()

}
