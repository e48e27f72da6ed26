package com.valvilio.tech.mobile.push

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.valvilio.tech.mobile.analytics.Event
import com.valvilio.tech.mobile.push.model.richcomponent.Template

import unnamed.ColorConverter

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal object PushAnalytics {
    private val log = PushLogger(PushAnalytics::class.java.simpleName)
    // ordinary parameters
    internal const val PUSH_REQUEST_ID = "push_request_id"
    internal const val PNP_CLIENT_ID = "pnp_client_id"
    internal const val CONVERSION_ACTION = "push_cv_action"
    internal const val NOTIFICATION_ID = "notification_id"
    private const val PUSH_SOURCE = "push_source"
    private const val PNP_DEVICE_ID = "deviceId"
    private const val PUSH_TYPE = "push_type"
    // event names
    internal const val PUSH_AUTO_REGISTER = "_rem_push_auto_register"
    internal const val PUSH_AUTO_UN_REGISTER = "_rem_push_auto_unregister"
    internal const val PUSH_CONVERSION = "_rem_push_cv"
    internal const val PUSH_NOTIFY = "_rem_push_notify"
    internal const val PUSH_RECEIVED = "_rem_push_received"
    // new rat parameters
    internal const val TRACKING_ID = "tracking_id"
    private const val PUSH_FORMAT = "push_format"
    private const val PUSH_NOTIFY_VALUE = "push_notify_value"
    private const val SILENT_PUSH = "silent_push"
    private const val RICH_PUSH = "rich_push"
    private const val REGULAR_PUSH = "regular_push"
    internal const val ORDINARY_PUSH_SOURCE = "ordinary_push"

    /**
     * The data of the last tracked push event, either from the full flow or a single
     * event tracking [trackPushEvent]. It is only read in unit tests.
     */
    @VisibleForTesting
    internal var testMap: Map<String, Any?> = HashMap()

    /**
     * Track the opt-in and opt-out events from any device.
     * @param eventType is either [PUSH_AUTO_REGISTER] or [PUSH_AUTO_UN_REGISTER] event-type.
     * @param deviceId Device identifier.
     * @param pnpClientId Messaging Client ID
     * @param pushType Push type, only added to [PUSH_AUTO_REGISTER] events.
     * @return false if [deviceId] or [pnpClientId] is empty, true otherwise.
     */
    fun trackDeviceOptInOutEvent(
        eventType: String,
        deviceId: String,
        pnpClientId: String,
        pushType: String = ""
    ): Boolean {

        // Nothing is tracked when either identifier is empty.
        if (deviceId.isEmpty() || pnpClientId.isEmpty()) return false

        val newMap = HashMap<String, Any?>()
        newMap[PNP_DEVICE_ID] = deviceId
        newMap[PNP_CLIENT_ID] = pnpClientId
        // push_type is sent only on register events, and only when non-empty.
        if (eventType == PUSH_AUTO_REGISTER
            && pushType.isNotEmpty()
        ) newMap[PUSH_TYPE] = pushType
        trackPushEvent(eventType, newMap)

        return true
    }

    /**
     * Track a push event either "_rem_push_received" or "_rem_push_notify".
     * [_rem_push_received] is generated when a push message is delivered regardless of
     * whether or not the user invokes the push notification.
     * [_rem_push_notify] is generated when a user clicks on the delivered push notification which
     * brings the user the mobile app.
     * @param payloadData Push data from push message payload.
     * @param eventType Push event (either [PUSH_RECEIVED] or [PUSH_NOTIFY]).
     * @param isSilentPush Flag whether it is a silent push
     */
    fun trackPushNotification(
        context: Context,
        payloadData: Map<String, String>,
        eventType: String?,
        pushSource: String,
        isSilentPush: Boolean = false
    ) {
        // Rich push is decided only by the presence of the "_rich_template" key, before the
        // template is checked for validity.
        val isRichPush = payloadData.containsKey("_rich_template")
        // The tracking ID is built from the key's presence alone, so a rich push later downgraded
        // to regular still gets an ID from its template texts.
        val trackingId = if (isRichPush) trackingIdForRichPush(payloadData) // rich push
        else trackingIdForRegularPush(payloadData) // regular push

        var isRich = isRichPush
        var isSilent = isSilentPush
        // A rich push without both a valid banner and a valid extended template is not tracked as rich push
        if (isRichPush && (!RichPushComponentUtil.hasValidBannerTemplate(
                RichPushComponentUtil.getRichTemplate(payloadData)
            ) || !RichPushComponentUtil.hasValidExtendedTemplate(
                RichPushComponentUtil.getRichTemplate(payloadData)
            ))
        ) {
            isRich = false
            // If not a silent push, check if the payload does not contain valid content
            if (!isSilent) isSilent = isEmptyTextContent(payloadData)
        }

        val newMap = HashMap<String, Any?>()
        newMap[TRACKING_ID] = trackingId
        // The same tracking ID is sent under both keys.
        newMap[PUSH_NOTIFY_VALUE] = trackingId
        addNewRatParams(context, newMap, payloadData, isRich, pushSource, eventType, isSilent)
        log.debug("Push event ($eventType) data: %s", newMap.toString())

        // Any value other than PUSH_RECEIVED, including null, is sent as PUSH_NOTIFY.
        trackPushEvent(if (eventType == PUSH_RECEIVED) PUSH_RECEIVED else PUSH_NOTIFY, newMap)
    }

    /**
     * Return a PendingIntent which lets the push message to be open.
     * @param context Any Context instance.
     * @param actionName A push action.
     * @param notificationId Notification message ID.
     * @param messageData Extra data from push message notification which contains the
     * notification message payload.
     */
    fun getBroadcastPendingIntent(
        context: Context?,
        actionName: String,
        notificationId: String?,
        messageData: Map<String, String>?
    ): PendingIntent {

        val intent = Intent(context, OpenCountReceiver::class.java)
        intent.action = actionName
        // The payload goes out as JSON under an extra named after the action, and the notification
        // ID under the action name plus "notification_id". The receiver must read both keys the
        // same way.
        intent.putExtra(actionName, Gson().toJson(messageData, Map::class.java))
        intent.putExtra("$actionName$NOTIFICATION_ID", notificationId)
        // The request code is always 0 and extras are ignored when PendingIntents are matched.
        // Calls with the same action therefore share one PendingIntent, and FLAG_UPDATE_CURRENT
        // replaces its extras with the latest payload.
        return PendingIntent.getBroadcast(
            context, 0, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * Triggers the tracker instance to record a push analytics event.
     * @param eventType the name of the event.
     * @param jsonMap map of analytics data comprising push params.
     */
    fun trackPushEvent(eventType: String, jsonMap: HashMap<String, Any?>) {
        // Stored before the availability check, so tests can read the data even when the event is
        // not sent.
        testMap = jsonMap
        if (hasClass()) Event(eventType, jsonMap).track()
    }

    private fun addNewRatParams(
        context: Context,
        jsonMap: HashMap<String, Any?>,
        payloadData: Map<String, String>,
        isRichPush: Boolean,
        pushSource: String,
        eventType: String?,
        isSilentPush: Boolean = false
    ) {
        // Add push_request_id
        jsonMap[PUSH_REQUEST_ID] = PushUtil.parseRequestIdentifier(payloadData)
        // Add pnp_client_id
        jsonMap[PNP_CLIENT_ID] = PushUtil.metaString(context, "com.valvilio.tech.mobile.push.PnpClientId")
        // Add push_type
        val pushType = PushUtil.parsePushType(payloadData)
        // push_type is left out when the payload has none.
        if (!pushType.isNullOrEmpty()) jsonMap[PUSH_TYPE] = pushType
        // Add push_source for notify events
        if (eventType == PUSH_NOTIFY) jsonMap[PUSH_SOURCE] = pushSource
        // Add push_format
        if (isSilentPush) jsonMap[PUSH_FORMAT] = SILENT_PUSH
        else if (isRichPush) jsonMap[PUSH_FORMAT] = RICH_PUSH
        else jsonMap[PUSH_FORMAT] = REGULAR_PUSH
    }

    /**
     * Check if the event can be tracked via the analytics library.
     * Returns false if the library's [Event] class is not available.
     */
    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    private fun hasClass(): Boolean {
        return try {
            // `Event` class is defined in `com.valvilio.tech.mobile.analytics` lib.
            Event.Companion
            true
        } catch (e: ClassNotFoundException) {
            false
        } catch (e: NoClassDefFoundError) {
            false
        }
    }

    /**
     * Return true if the push payload has no rich template or its template contains empty text content.
     *
     * @param payloadData a map of remote message payload.
     */
    private fun isEmptyTextContent(payloadData: Map<String, String>): Boolean {
        // check if rich push has empty text
        val richTemplate = RichPushComponentUtil.getRichTemplate(payloadData)
        richTemplate?.let {
            if (((it.banner?.text01?.content).isNullOrEmpty()) &&
                ((it.banner?.text02?.content).isNullOrEmpty()) &&
                ((it.extended?.text01?.content).isNullOrEmpty()) &&
                ((it.extended?.text02?.content).isNullOrEmpty())
            ) {
                return true
            }
        } ?: return true
        return false
    }

    // Builds the tracking ID from the request ID, the notification ID or a hash of the message or title.
    private fun trackingIdForRegularPush(data: Map<String, String>): String? {
        // Priority is "rid", then notification ID, then message hash, then title hash, then the
        // fixed "rid:NonPNPService". For example, a payload with no "rid" and notification_id "42"
        // gives "nid:42".
        var trackingId: String? = null

        if (!data["rid"].isNullOrEmpty())
            trackingId = "rid:${data["rid"]}"

        else if (!data[NOTIFICATION_ID].isNullOrEmpty())
            trackingId = "nid:${data[NOTIFICATION_ID]}"

        else if (!data["message"].isNullOrEmpty()) {
            val msgCode = data["message"]?.let { ColorConverter.hash(it) }
            // If the hash is null, the ID stays null and the title is not tried.
            if (msgCode !== null) trackingId = "msg:$msgCode"
        } else if (!data["title"].isNullOrEmpty()) {
            val titleCode = data["title"]?.let { ColorConverter.hash(it) }
            if (titleCode !== null) trackingId = "title:$titleCode"
        } else {
            trackingId = "rid:NonPNPService"
        }
        return trackingId
    }

    // Builds the tracking ID from the request ID, the notification ID or a hash of the template texts.
    private fun trackingIdForRichPush(data: Map<String, String>): String? {
        val richTemplateData = data["_rich_template"]
        val richTemplate: Template? = try {
            Gson().fromJson(richTemplateData, Template::class.java)
        } catch (e: JsonParseException) {
            null
        }
        // Banner texts are preferred. The extended texts are used only when both banner texts are
        // null or empty.
        var shortMsg = richTemplate?.banner?.text01?.content
        var longMsg = richTemplate?.banner?.text02?.content

        var trackingId: String? = null

        if ((shortMsg.isNullOrEmpty()) && (longMsg.isNullOrEmpty())) {
            shortMsg = richTemplate?.extended?.text01?.content
            longMsg = richTemplate?.extended?.text02?.content
        }

        if (!data["rid"].isNullOrEmpty())
            trackingId = "rid:${data["rid"]}"

        else if (!data[NOTIFICATION_ID].isNullOrEmpty())
            trackingId = "nid:${data[NOTIFICATION_ID]}"

        else if (!longMsg.isNullOrEmpty()) {
            val richMsgCode = ColorConverter.hash(longMsg)
            // If the hash is null, the ID stays null and the short text is not tried.
            if (richMsgCode !== null) trackingId = "msg:$richMsgCode"
        } else if (!shortMsg.isNullOrEmpty()) {
            val richShortMsg = ColorConverter.hash(shortMsg)
            if (richShortMsg !== null) trackingId = "title:$richShortMsg"
        } else {
            trackingId = "rid:NonPNPService"
        }
        return trackingId
    }
}
