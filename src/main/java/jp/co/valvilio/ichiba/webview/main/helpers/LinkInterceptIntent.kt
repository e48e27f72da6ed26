/*
 * Wraps a TransitionTrackerParam in a Parcelable so it can travel inside Intents or Bundles.
 */
package jp.co.valvilio.ichiba.webview.main.helpers

import android.os.Parcelable
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import kotlinx.parcelize.Parcelize

@Parcelize
data class LinkInterceptIntent(
    val trackerParam: TransitionTrackerParam
) : Parcelable
