/*
 * Parcelable outcome of the memo screen, reporting whether a memo was created, edited or deleted.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BookmarkItemMemoNavigatorResult(
    val state: State? = null
) : Parcelable {
    /**
     * Sealed with three objects, so a when on a non-null state can be exhaustive; the default null
     * state carries none of them.
     */
    sealed class State : Parcelable {
        @Parcelize
        object Created : State()

        @Parcelize
        object Edited : State()

        @Parcelize
        object Deleted : State()
    }
}
