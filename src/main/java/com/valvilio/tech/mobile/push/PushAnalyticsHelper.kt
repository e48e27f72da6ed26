package com.valvilio.tech.mobile.push

import android.content.Context

/**
 * Helper class with methods to handle push analytics.
 */
object PushAnalyticsHelper {

    /**
     * Record conversion tracking.
     * It can be called at the time(s) which is associated with a conversion action.
     * @param pushRequestIdentifier Push Request Identifier via a push message.
     * @param pushConversionAction Conversion action registered with your Push Message.
     * (It can be a Deep Link URI, a specific screen, or any other registered value, etc.)
     */
    fun trackPushConversionEvent(pushRequestIdentifier: String, pushConversionAction: String) {
        // The request ID is checked first, so when both arguments are empty only its error is
        // reported. Errors go to the optional callback and the log, and nothing is thrown.
        when {
            pushRequestIdentifier.isEmpty() -> {
                PushManager.errorCallback?.invoke(
                    PushManager.PushTrackingException(
                        "Push Request Identifier parameter is empty."
                    )
                )
                PushLogger(PushAnalyticsHelper::class.java.simpleName).error(
                    "Push Request Identifier parameter is empty."
                )
            }
            pushConversionAction.isEmpty() -> {
                PushManager.errorCallback?.invoke(
                    PushManager.PushTrackingException(
                        "Push Conversion Action parameter is empty."
                    )
                )
                PushLogger(PushAnalyticsHelper::class.java.simpleName).error(
                    "Push Conversion Action parameter is empty."
                )
            }
            else -> {
                val newMap = HashMap<String, Any?>()
                newMap[PushAnalytics.PUSH_REQUEST_ID] = pushRequestIdentifier
                newMap[PushAnalytics.CONVERSION_ACTION] = pushConversionAction
                // The client ID is derived from the request ID, not read from app metadata as it
                // is for push notification events.
                newMap[PushAnalytics.PNP_CLIENT_ID] = PushUtil.parsePnpClientId(pushRequestIdentifier)
                PushAnalytics.trackPushEvent(PushAnalytics.PUSH_CONVERSION, newMap)
            }
        }
    }

    /**
     * Record conversion tracking.
     * It can be called at the time(s) which is associated with a conversion action.
     * @param payloadData Push message payload.
     * @param pushConversionAction Conversion action registered with your Push Message.
     * (It can be a Deep Link URI, a specific screen, or any other registered value, etc.)
     * @throws PushManager.PushTrackingException if the payload's push `request_id` is null or empty.
     */
    @Throws(PushManager.PushTrackingException::class)
    fun trackPushConversionEvent(payloadData: Map<String, String>, pushConversionAction: String) {
        val pushRequestIdentifier = PushUtil.parseRequestIdentifier(payloadData)
        // Errors are reported through the callback and log, and no event is sent.
        if (pushRequestIdentifier.isNullOrEmpty()) {
            PushManager.errorCallback?.invoke(
                PushManager.PushTrackingException(
                    "The payload's push `request_id` is null or empty."
                )
            )
            PushLogger(PushAnalyticsHelper::class.java.simpleName).error(
                "The payload's push `request_id` is null or empty."
            )
        } else {
            // The conversion action is validated by the overload it delegates to.
            trackPushConversionEvent(pushRequestIdentifier, pushConversionAction)
        }
    }

    /**
     * Fetch the payload's push `request_id`
     * @param payloadData Push message payload.
     * @return String the payload's push request_id.
     */
    fun pushRequestIdentifier(payloadData: Map<String, String>): String? {
        return PushUtil.parseRequestIdentifier(payloadData)
    }

    /**
     * Record Open count event.
     * It can be called at the time(s) when the user opens a push message.
     * @param context Any Context instance.
     * @param payloadData Push message payload.
     * @param pushSource "ordinary_push" or "push_history", depending on its user interface
     * which triggers opening the push manually.
     */
    fun sendOpenCountEvent(context: Context, payloadData: Map<String, String>, pushSource: String) {

        // Only "ordinary_push" and "push_history" are accepted, compared case-sensitively. An
        // empty value gets its own error message.
        if (pushSource.isEmpty()) {
            PushManager.errorCallback?.invoke(
                PushManager.PushTrackingException(
                    "Push Source parameter is empty."
                )
            )
            PushLogger(PushAnalyticsHelper::class.java.simpleName).error(
                "Push Source parameter is empty."
            )
        } else if (pushSource != PushAnalytics.ORDINARY_PUSH_SOURCE
            && pushSource != "push_history"
        ) {
            PushManager.errorCallback?.invoke(
                PushManager.PushTrackingException(
                    "Push Source parameter is neither ordinary_push nor push_history."
                )
            )
            PushLogger(PushAnalyticsHelper::class.java.simpleName).error(
                "Push Source parameter is neither ordinary_push nor push_history."
            )
        } else {
            // This always passes false for silent, yet the push can still be reported as silent
            // when a rich template is invalid and all its texts are empty.
            PushAnalytics.trackPushNotification(
                context, payloadData,
                PushAnalytics.PUSH_NOTIFY, pushSource, false // no silent push
            )
        }
    }
}
