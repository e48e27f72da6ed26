/*
 * Defines a closed, parcelable set of tracking event kinds, each carrying the short string written
 * into tracking data, and maps such a string back to its kind.
 */
package jp.co.valvilio.ichiba.framework.tracking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class EventType(
    val value: String
) : Parcelable {

    @Parcelize
    object PageView : EventType("pv")

    @Parcelize
    object Click : EventType("click")

    @Parcelize
    object Appear : EventType("appear")

    @Parcelize
    object Feedback : EventType("feedback")

    @Parcelize
    object Async : EventType("async")

    @Parcelize
    object Scroll : EventType("scroll")

    @Parcelize
    object Video : EventType("video")

    internal companion object {

        /**
         * Compares the raw string with each kind's value; null, unknown or differently cased input
         * returns null instead of throwing.
         */
        fun parse(value: String?): EventType? = when (value) {
            PageView.value -> PageView
            Click.value -> Click
            Appear.value -> Appear
            Feedback.value -> Feedback
            Async.value -> Async
            Scroll.value -> Scroll
            Video.value -> Video
            else -> null
        }
    }
}
