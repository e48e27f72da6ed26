/*
 * Turns each bookmark-add response emitted by a flow into UI callbacks and tracking. emit forwards
 * to handleResponse, which reads the status code through a chain of nullable fields, so a response
 * missing any link yields a null code and is treated as a failure. Failure calls onError(null) and
 * sends a result tracking event flagged false. Success passes the code to onResult, sends the
 * event flagged true, and also logs mission actions and a Braze event.
 */
package jp.co.valvilio.ichiba.feature.item.top

import jp.co.valvilio.ichiba.framework.api.bff.bookmark.BookmarkStatusCode
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.item.add.BookmarkItemAddResponse
import jp.co.valvilio.ichiba.framework.braze.BrazeTracking
import jp.co.valvilio.ichiba.framework.mission.Mission
import kotlinx.coroutines.flow.FlowCollector
import unnamed.BookmarkType

class BookmarkAddResponseCollector(
    private val onResult: (Int?, BookmarkType) -> Unit,
    private val model: ItemFragmentViewModel,
    private val onError: (Throwable?) -> Unit
) :
    FlowCollector<BookmarkItemAddResponse> {
    override suspend fun emit(value: BookmarkItemAddResponse) {
        handleResponse(value)
    }

    /**
     * Accepts null too, so a missing response takes the failure path.
     */
    suspend fun handleResponse(response: BookmarkItemAddResponse?) {
        val code = response?.body?.bookmarkItemAddInfo?.data?.status?.code
        // Both a newly created record and an already existing one count as bookmarked
        val success = code == BookmarkStatusCode.Success.NewRecordCreated.apiValue
        val alreadyBookmark = code == BookmarkStatusCode.Success.RecordExists.apiValue
        if (!success && !alreadyBookmark) {
            onError(null)
            model.sendTrackingWithDefaults(
                model.buildBookmarkResultParam(model.itemDetailInfo, false)
            )
        } else {
            // onResult gets the raw code, so the caller can tell a new record from an existing
            // one.
            onResult(code, BookmarkType.Holder.bookmarkType)
            model.sendTrackingWithDefaults(
                model.buildBookmarkResultParam(model.itemDetailInfo, true)
            )
            // Both missions are logged on every successful response, including when the record
            // already existed.
            model.missionManager.logAction(Mission.BookmarkItem3Times)
            model.missionManager.logAction(Mission.BookmarkItemDaily)
            model.brazeManager.logCustomEvent(BrazeTracking.CustomEvent.AddToBookmark)
        }
    }
}
