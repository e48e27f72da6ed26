/*
 * Builds a tracking parameter for an asynchronous event, carrying an exception's text as a custom
 * parameter.
 */
package unnamed

import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.lib.extensions.putIfExists

@VisibleForTesting
fun createErrorParam(
    e: Exception
): TrackingParam =
    trackingParam {
        eventType = EventType.Async
        customParameter {
            putIfExists(
                "idsdkerror_message",
                e.toString()
            )
        }
    }
