/*
 * Dispatches a position-change action, then has the view model add the bookmark and report the
 * outcome back to the fragment.
 */
package jp.co.valvilio.ichiba.feature.item

import androidx.appcompat.app.AppCompatActivity
import unnamed.BookmarkAction
import unnamed.ItemScreenEvent

// Waits for the dispatched bookmark action to finish before adding the bookmark.
suspend fun bookmarkJob(
    model: ItemFragmentViewModel,
    mEvent: ItemScreenEvent,
    activity: AppCompatActivity,
    fragment: ItemFragment
) {
    // Callers must pass a ConstPositionChanged event, because any other ItemScreenEvent makes this
    // cast throw ClassCastException.
    val mEventData = mEvent as ItemScreenEvent.ConstPositionChanged
    val job = model.dispatcher.dispatch(BookmarkAction.ConstPositionChanged(mEventData.constPosition))
    job.join()
    model.addBookmark(
        activity,
        JobSuccessRef(fragment),
        JobErrorRef(fragment)
    )
}
