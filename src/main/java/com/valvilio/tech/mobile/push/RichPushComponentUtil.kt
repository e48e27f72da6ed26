/*
 * Builds and refreshes RemoteViews-based rich push notifications from a message data map.
 * getRichTemplate parses the "_rich_template" JSON into a Template, getTemplateLayout maps its
 * banner or extended id to a layout, and the set… helpers put texts, colors, media fallbacks and
 * buttons into the RemoteViews. Every tap target gets a PendingIntent with request code 0, and
 * most action strings embed a type word and the notification id, so targets of different
 * notifications stay separate PendingIntents; receivers read the JSON extra stored under that same
 * action. Button presses are kept as booleans in the packageName + ".push.button_status"
 * preferences. cachePressBtnStatus writes such a key and then calls showRichPushNotif, which
 * rebuilds the notification from JSON in the ".push.dark_mode" file, while setButtonAction reads
 * the keys back through pressBtnStatus to pick pressed drawables.
 */
package com.valvilio.tech.mobile.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.RemoteViews

import androidx.annotation.RequiresApi
import androidx.annotation.VisibleForTesting
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valvilio.tech.mobile.push.model.richcomponent.Button
import com.valvilio.tech.mobile.push.model.richcomponent.DarkModeContentParam
import com.valvilio.tech.mobile.push.model.richcomponent.Extended
import com.valvilio.tech.mobile.push.model.richcomponent.Media
import com.valvilio.tech.mobile.push.model.richcomponent.Template
import com.valvilio.tech.mobile.push.model.richcomponent.Text

import java.net.HttpURLConnection
import java.net.URL

import unnamed.ColorConverter
import unnamed.ContextExtensions.isDarkMode
import unnamed.PreferencesUtil

/**
 * Utility class for Rich Push.
 */
internal object RichPushComponentUtil {

    private val log = PushLogger(RichPushComponentUtil::class.java.simpleName)

    /**
     * Divisor for the text size base: 13f / 3.0 gives about 4.33, which getSizeUnit adds to each
     * size offset.
     */
    private const val SIZE_DIV = 3.0

    /**
     * Used as the dark mode fallback color and as one of the six exact color keys that select
     * button drawables.
     */
    internal const val COLOR_WHITE = "#FFFFFF"
    internal const val COLOR_BLACK = "#000000"
    /**
     * Upper bound on bitmap width used by getResizedImage, in pixels.
     */
    private const val MAX_WIDTH = 400
    /**
     * Connect timeout for the HEAD probe in isValidUrl; the read timeout is left at its default.
     */
    private const val TIME_OUT_MS = 500
    /**
     * These color strings are matched exactly, including case, when drawables and pressed colors
     * are chosen; any other string falls to the crimson red resources.
     */
    private const val COLOR_INFO = "#006497"
    private const val COLOR_SUCCESS = "#047205"
    private const val COLOR_WARNING = "#A35E04"
    private const val COLOR_YELLOW = "#FFCC00"
    /**
     * Offsets added to the base from SIZE_DIV; see getSizeUnit for the resulting sizes.
     */
    private const val SMALL_TXT = 4
    private const val XSMALL_TXT = 2
    private const val LARGE_TXT = 8
    private const val DEFAULT_TEXT_SIZE_MAX = 13f
    @VisibleForTesting
    internal const val BUTTON_STYLE_LIGHT = "light"
    @VisibleForTesting
    internal const val BUTTON_STYLE_DARK = "dark"
    /**
     * Prefix for the action and extra keys of link intents sent to LinkActionActivity.
     */
    internal const val LINK_ACTION = "link_action"
    /**
     * Template ids accepted by getTemplateLayout; any other id yields -1 and makes
     * hasValidBannerTemplate or hasValidExtendedTemplate return false.
     */
    private const val BANNER_TEMPLATE_01 = "template_banner_01"
    private const val BANNER_TEMPLATE_02 = "template_banner_02"
    private const val BANNER_TEMPLATE_03 = "template_banner_03"
    private const val EXTENDED_TEMPLATE_01 = "template_extended_01"
    private const val EXTENDED_TEMPLATE_02 = "template_extended_02"
    private const val EXTENDED_TEMPLATE_03 = "template_extended_03"
    private const val EXTENDED_TEMPLATE_04 = "template_extended_04"
    private const val HEAD = "HEAD"

    /**
     * Number of hex digits in the RRGGBB part that convertColor moves behind the alpha pair.
     */
    private const val COLOR_COUNT = 6
    private const val ELSE_TXT = 6

    /**
     * Length of "#RRGGBB"; only longer strings are rearranged by convertColor.
     */
    private const val COLOR_HEX_LEN = 7

    /**
     * Sets the click action of a button.
     */
    private fun createAction(
        context: Context,
        customBigContentView: RemoteViews,
        buttonId: Int,
        button: Button?,
        actionName: String,
        messageData: Map<String, String>,
        notificationId: Int
    ) {
        // A missing button, action or type falls back to a launch_app broadcast to
        // RichPushActionsReceiver, whereas an unknown non-null type reaches handleAct and opens
        // the app through an activity PendingIntent.
        val pendingIntent = if (button?.action?.type != null) {
            if (button.action?.type.equals("no_action")) {
                // The action becomes, for example, "…button_01_actionno_action17", and the
                // JSON-encoded message data is stored under that same string.
                getBroadcastPendingIntent(context, actionName + "no_action" + notificationId,
                    Gson().toJson(messageData, Map::class.java))
            } else {
                handleAct(button!!, context, actionName, notificationId, messageData)
            }
        } else {
            getBroadcastPendingIntent(context, actionName + "launch_app" + notificationId,
                Gson().toJson(messageData, Map::class.java))
        }
        // RemoteViews only store this PendingIntent; it fires when the user taps the view with
        // buttonId.
        customBigContentView.setOnClickPendingIntent(
            buttonId,
            pendingIntent
        )
    }

    /**
     * Picks a PendingIntent for a button from its action type: link, callback, or anything else,
     * which opens the app.
     */
    private fun handleAct(
        btn: Button,
        ctx: Context,
        act: String,
        i: Int,
        data: Map<String, String>
    ): PendingIntent {
        return if (btn.action?.type == "link") {
            // On Android 12 and later a notification tap can't start an activity from a broadcast
            // receiver, so there the link goes straight to LinkActionActivity.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                getLinkBroadcastPendingIntent(ctx, (act + "link" + i), btn.action?.uri, data)
            } else {
                getLinkActivityPendingIntent(ctx, btn.action?.uri, i, act)
            }
        } else if (btn.action?.type == "callback") {
            return getBroadcastPendingIntent(
                ctx, act + "callback" + i,
                Gson().toJson(data, Map::class.java)
            )
        } else {
            // Passes null as the notification id, so the launch intent carries a null
            // notification_id extra.
            return getLaunchAppPendingIntent(
                ctx,
                act + "launch_app" + i,
                data, null
            )
        }
    }

    private fun getLinkActivityPendingIntent(
        context: Context,
        uri: String?,
        i: Int,
        action: String
    ): PendingIntent {

        // Explicit intent to LinkActionActivity. The extras are the action prefix under
        // LINK_ACTION, the uri under LINK_ACTION + "uri" and the Int id under LINK_ACTION +
        // "notification_id".
        val intent = Intent(context, LinkActionActivity::class.java)
        intent.action = LINK_ACTION + action
        intent.putExtra(LINK_ACTION, action)
        intent.putExtra(LINK_ACTION + "uri", uri)
        intent.putExtra(LINK_ACTION + "notification_id", i)

        // With request code 0 and FLAG_UPDATE_CURRENT, an earlier PendingIntent whose intent has
        // the same action and component gets its extras replaced by these.
        return PendingIntent.getActivity(
            context,
            0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun getMediaLinkActPendingIntent(context: Context, uri: String?): PendingIntent {
        // ACTION_VIEW with the media link as data lets the system pick the handling app; NEW_TASK
        // is required when starting an activity outside an activity context.
        val notificationClickIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        notificationClickIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return PendingIntent.getActivity(
            context,
            0, notificationClickIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    // Only used below Android 12; callers check the SDK level.
    private fun getLinkBroadcastPendingIntent(
        context: Context,
        actionName: String,
        uri: String?,
        messageData: Map<String, String>
    ): PendingIntent {

        // The receiver finds both extras by its own action: the uri under actionName + "uri" and
        // the JSON message data under actionName.
        val intent = Intent(context, RichPushActionsReceiver::class.java)
        intent.action = actionName
        intent.putExtra(actionName + "uri", uri)
        intent.putExtra(actionName, Gson().toJson(messageData, Map::class.java))

        return PendingIntent.getBroadcast(
            context,
            0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Sets content description for open link and open app buttons.
     */
    fun setContentDescription(
        context: Context,
        contentView: RemoteViews?,
        viewId: Int,
        action: String? = null
    ) {
        // Only "launch_app" and "link" have spoken descriptions; any other action, including null,
        // leaves the view's content description untouched.
        val description = when (action) {
            "launch_app" -> context.resources.getString(R.string.push_open_app)
            "link" -> context.resources.getString(R.string.push_open_link)
            else -> null
        }
        if (description != null) contentView?.setContentDescription(viewId, description)
    }

    fun getRichTemplate(messageData: Map<String, String>?): Template? {
        // A null map, a missing "_rich_template" entry and the literal "{}" all give null. A
        // malformed JSON value makes Gson throw, and the exception reaches the caller.
        messageData ?: return null
        return messageData["_rich_template"]?.let {
            if (!it.equals("{}", ignoreCase = true)) {
                Gson().fromJson(it, Template::class.java)
            } else {
                null
            }
        }
    }

    fun hasValidBannerTemplate(template: Template?): Boolean {
        // Valid only if the banner exists and its id maps to a known layout; the check uses
        // getTemplateLayout's default media type of "image".
        return template?.banner != null && getTemplateLayout(template.banner?.id) != -1
    }

    fun hasValidExtendedTemplate(template: Template?): Boolean {
        return template?.extended != null && getTemplateLayout(template.extended?.id) != -1
    }

    /**
     * Requires API 26, where notification channels exist; a non-null channel from the manager
     * means the channel was already created.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun hasMutedChannel(context: Context, channelId: String?) =
        getNotificationManager(context).getNotificationChannel(channelId) != null

    fun createMutedNotificationChannel(context: Context, channelId: String?) {
        // IMPORTANCE_LOW posts make no sound. showRichPushNotif uses this channel to re-post an
        // already shown notification quietly.
        val notificationChannel =
            NotificationChannel(channelId, "MutedChannel", NotificationManager.IMPORTANCE_LOW)
        // The channel is only created when missing, so repeated refreshes don't re-register it.
        if (!hasMutedChannel(context, channelId)) {
            getNotificationManager(context).createNotificationChannel(notificationChannel)
        }
    }

    fun deleteMutedNotificationChannel(context: Context, channelId: String) {
        if (hasMutedChannel(context, channelId)) {
            getNotificationManager(context).deleteNotificationChannel(channelId)
        }
    }

    fun displayAlternativeText(ctx: Context, contentView: RemoteViews, isFailed: Boolean) {
        // The image and the failure text swap visibility. On failure the media container also gets
        // a background that matches the light or dark theme.
        contentView.setViewVisibility(R.id.image_media_01, if (isFailed) View.GONE else View.VISIBLE)
        contentView.setViewVisibility(R.id.image_loading_fail_text, if (isFailed) View.VISIBLE else View.GONE)
        if (isFailed) {
            setBackgroundColor(ctx, contentView)
        }
    }

    fun displayAlternativeTextForAudio(contentView: RemoteViews, isFailed: Boolean) {
        // Audio uses its own pair of views: the player controls and the audio failure text.
        contentView.setViewVisibility(R.id.media_controller, if (isFailed) View.GONE else View.VISIBLE)
        contentView.setViewVisibility(R.id.audio_loading_fail_text, if (isFailed) View.VISIBLE else View.GONE)
    }

    fun getAlignment(alignType: String?): Int {
        // Unknown or null alignment becomes START, so left is the default; "right" maps to END,
        // which follows the layout direction.
        return when (alignType) {
            "center" -> Gravity.CENTER
            "right" -> Gravity.END
            else -> Gravity.START
        }
    }

    fun getLaunchAppPendingIntent(
        context: Context,
        actionName: String,
        messageData: Map<String, String>,
        notificationId: String?
    ): PendingIntent {
        // Takes only the component of the app's launcher intent, so the new intent carries none of
        // the launcher intent's extras.
        val componentName =
            Intent(context.packageManager.getLaunchIntentForPackage(context.packageName)).component
        // makeRestartActivityTask clears any existing task and starts the launcher activity as the
        // new root.
        val backIntent = Intent.makeRestartActivityTask(componentName)
        backIntent.action = actionName
        // The JSON message data and the notification id are stored under keys built from the
        // action, the same pattern the receiver-side readers use.
        backIntent.putExtra(actionName, Gson().toJson(messageData, Map::class.java))
        backIntent.putExtra(actionName + "notification_id", notificationId)

        return PendingIntent.getActivity(
            context,
            0, backIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    fun getMediaPendingIntent(
        ctx: Context,
        i: Int,
        messageData: Map<String, String>,
        media01: Media
    ): PendingIntent {
        // Default target: an open_count broadcast. It is kept when the media action type is null
        // or not one of the three handled below.
        var pendingIntent = getBroadcastPendingIntent(ctx, "com.valvilio.tech.mobile.push.rich.media_actionopen_count" + i,
            Gson().toJson(messageData, Map::class.java))
        when (media01.action?.type) {
            "launch_app" -> {
                pendingIntent = getLaunchAppPendingIntent(ctx, "com.valvilio.tech.mobile.push.rich.media_actionlaunch_app" + i,
                    messageData, i.toString())
            }
            "link" -> {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    pendingIntent = getLinkBroadcastPendingIntent(ctx, ("com.valvilio.tech.mobile.push.rich.media_actionlink" + i), media01.action?.uri, messageData)
                } else {
                    // On Android 12 and later the link opens directly through ACTION_VIEW and
                    // carries no message data.
                    pendingIntent = getMediaLinkActPendingIntent(ctx, media01.action?.uri)
                }
            }
            "callback" -> {
                pendingIntent = getBroadcastPendingIntent(ctx,
                    "com.valvilio.tech.mobile.push.rich.media_actioncallback" + i, Gson().toJson(messageData, Map::class.java))
            }
        }
        return pendingIntent
    }

    /**
     * Fetch template layout using template id.
     */
    fun getTemplateLayout(templateId: String?, mediaType: String? = "image"): Int {
        // Maps a template id to a layout resource. Extended templates 01, 02 and 04 have separate
        // _v_12 layouts for Android 12 and later, and template 03 uses a reduced-space layout only
        // for audio media.
        return when (templateId) {
            BANNER_TEMPLATE_01 -> R.layout.push_template_banner_01
            BANNER_TEMPLATE_02 -> R.layout.push_template_banner_02
            BANNER_TEMPLATE_03 -> R.layout.push_template_banner_03
            EXTENDED_TEMPLATE_01 -> {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    R.layout.push_template_extended_01
                } else {
                    R.layout.push_template_extended_01_v_12
                }
            }
            EXTENDED_TEMPLATE_02 -> {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    R.layout.push_template_extended_02
                } else {
                    R.layout.push_template_extended_02_v_12
                }
            }
            EXTENDED_TEMPLATE_04 -> {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    R.layout.push_template_extended_04
                } else {
                    R.layout.push_template_extended_04_v_12
                }
            }
            EXTENDED_TEMPLATE_03 -> {
                if (mediaType == "audio") R.layout.push_template_extended_03_reduce_space
                else R.layout.push_template_extended_03
            }
            else -> -1
        }
    }

    fun getNotificationId(notificationId: String): Int {
        // For example, "abc" is logged, reported to PushManager.errorCallback if one is set, and
        // returns -1 instead of throwing.
        return try {
            notificationId.toInt()
        } catch (nfe: NumberFormatException) {
            log.error(nfe, "Failed to parse notification id.", nfe)
            PushManager.errorCallback?.invoke(PushManager.PnpException("Failed to parse notification id", nfe))
            -1
        }
    }

    fun getNotificationManager(context: Context): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Holds the JSON params that showRichPushNotif reads back by notification id; a null context
     * gives null.
     */
    fun getPreferences(context: Context?): SharedPreferences? = context?.getSharedPreferences(
        context.packageName + ".push.dark_mode", Context.MODE_PRIVATE
    )

    /**
     * Scales the image down by halves until its width is at most MAX_WIDTH.
     * @param image bitmap
     * @return bitmap new image bitmap
     */
    fun getResizedImage(image: Bitmap): Bitmap {
        var width = image.width
        var height = image.height

        // Halves both sides with integer division until the width fits. For example, 1000x600
        // becomes 500x300 and then 250x150; an image at most 400 wide keeps its size.
        while (width > MAX_WIDTH) {
            width /= 2
            height /= 2
        }

        return Bitmap.createScaledBitmap(image, width, height, true)
    }

    fun getSizeUnit(expectedSize: String?): Double {
        val defaultMaxSize = DEFAULT_TEXT_SIZE_MAX
        val base = defaultMaxSize / SIZE_DIV

        // With a base of 13f / 3.0 ≈ 4.33, the results are xsmall ≈ 6.33, small ≈ 8.33, unknown or
        // null ≈ 10.33, large ≈ 12.33 and xlarge 13.0, all used as sp.
        return when (expectedSize) {
            "xlarge" -> defaultMaxSize.toDouble()
            "xsmall" -> XSMALL_TXT + base
            "large" -> LARGE_TXT + base
            "small" -> SMALL_TXT + base
            else -> ELSE_TXT + base
        }
    }

    fun getTextStyle(text: String, style: String?): CharSequence {
        // The strings must match exactly; for example, "italic|bold" or "Bold" falls to NORMAL.
        val styleFlag: Int = when(style) {
            "bold" -> Typeface.BOLD
            "bold|italic" -> Typeface.BOLD_ITALIC
            "italic" -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
        return SpannableString(text).apply {
            // One span covers the whole text, so the chosen style applies uniformly.
            setSpan(StyleSpan(styleFlag), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun isNotificationActive(context: Context, notificationId: Int): Boolean {
        // Matches only by id and ignores tags, so any active notification with this id counts.
        for (notification in getNotificationManager(context).activeNotifications) {
            if (notification.id == notificationId) {
                return true
            }
        }
        return false
    }

    fun isValidUrl(url: String?): Boolean {
        try {
            if (url != null) {
                // setFollowRedirects is a static setting, so it changes redirect handling for
                // every HttpURLConnection in the process.
                HttpURLConnection.setFollowRedirects(true)
                val conn = URL(url).openConnection() as HttpURLConnection
                // HEAD fetches only the status line and headers. This performs network I/O and
                // must not run on the main thread.
                conn.requestMethod = HEAD
                conn.connectTimeout = TIME_OUT_MS
                // Only a final 200 counts as valid; other status codes, and any exception such as
                // a malformed URL or a timeout, give false.
                return conn.responseCode == HttpURLConnection.HTTP_OK
            }
        } catch (e: Exception) {
            log.error(e, "Invalid source url")
        }
        return false
    }

    fun normalBtnRscId(context: Context, s: String?): Int {
        // The color string picks the drawable, and the dark mode flag picks the dark or light
        // variant of it.
        return if (context.isDarkMode) normalDarkRscId(s) else normalLightRscId(s)
    }

    private fun normalLightRscId(s: String?): Int {
        // The match is case-sensitive, so "#ffffff" falls through to the crimson red drawable.
        return when (s) {
            COLOR_WHITE -> R.drawable.push_white_normal_light
            COLOR_BLACK -> R.drawable.push_black_normal_light
            COLOR_INFO -> R.drawable.push_info_normal_light
            COLOR_SUCCESS -> R.drawable.push_success_normal_light
            COLOR_WARNING -> R.drawable.push_warning_normal_light
            COLOR_YELLOW -> R.drawable.push_yellow_normal_light
            else -> R.drawable.push_crimson_red_normal_light
        }
    }

    private fun normalDarkRscId(s: String?): Int {
        return when (s) {
            COLOR_WHITE -> R.drawable.push_white_normal_dark
            COLOR_BLACK -> R.drawable.push_black_normal_dark
            COLOR_INFO -> R.drawable.push_info_normal_dark
            COLOR_SUCCESS -> R.drawable.push_success_normal_dark
            COLOR_WARNING -> R.drawable.push_warning_normal_dark
            COLOR_YELLOW -> R.drawable.push_yellow_normal_dark
            else -> R.drawable.push_crimson_red_normal_dark
        }
    }

    /**
     * Builds the plain content tap intent. Below Android 12 it is a PushAnalytics broadcast; from
     * Android 12 on it opens the app directly, and a null context gives null.
     */
    fun pendingIntent(context: Context?, messageData: Map<String, String>, notId: Int): PendingIntent? =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            PushAnalytics.getBroadcastPendingIntent(context, "launch_app" +
                    notId, notId.toString(), messageData)
        } else {
            context?.let {
                getLaunchAppPendingIntent(it, ("launch_appdefault" + notId), messageData, notId.toString())
            }
        }

    fun pressBtnStatus(context: Context, key: String): Boolean {
        val file = context.packageName + ".push.button_status"
        // Reads the flag from the same file that cachePressBtnStatus writes; keys never written
        // return false.
        return PreferencesUtil.getBoolean(context, file, key, false)
    }

    fun pressedBtnRscId(context: Context, s: String?): Int {
        return if (context.isDarkMode) pressedDarkRscId(s) else pressedLightRscId(s)
    }

    private fun pressedDarkRscId(s: String?): Int {
        return when (s) {
            COLOR_WHITE -> R.drawable.push_white_pressed_dark
            COLOR_BLACK -> R.drawable.push_black_pressed_dark
            COLOR_INFO -> R.drawable.push_info_pressed_dark
            COLOR_SUCCESS -> R.drawable.push_success_pressed_dark
            COLOR_WARNING -> R.drawable.push_warning_pressed_dark
            COLOR_YELLOW -> R.drawable.push_yellow_pressed_dark
            else -> R.drawable.push_crimson_red_pressed_dark
        }
    }

    private fun pressedLightRscId(s: String?): Int {
        return when (s) {
            COLOR_WHITE -> R.drawable.push_white_pressed_light
            COLOR_BLACK -> R.drawable.push_black_pressed_light
            COLOR_INFO -> R.drawable.push_info_pressed_light
            COLOR_SUCCESS -> R.drawable.push_success_pressed_light
            COLOR_WARNING -> R.drawable.push_warning_pressed_light
            COLOR_YELLOW -> R.drawable.push_yellow_pressed_light
            else -> R.drawable.push_crimson_red_pressed_light
        }
    }

    /**
     * Text color for a pressed button of the transparent, link-like style, chosen by the same
     * exact color keys.
     */
    fun pressedLinkBtnTxtColId(s: String?): Int {
        return when (s) {
            COLOR_WHITE -> R.color.push_white_pressed
            COLOR_BLACK -> R.color.push_black_pressed
            COLOR_INFO -> R.color.push_info_pressed
            COLOR_SUCCESS -> R.color.push_success_pressed
            COLOR_WARNING -> R.color.push_warning_pressed
            COLOR_YELLOW -> R.color.push_yellow_pressed
            else -> R.color.push_crimson_red_pressed
        }
    }

    /**
     * Uses the application context, so the service lookup does not depend on the caller's context.
     */
    fun removeNotification(context: Context, notificationId: Int) {
        (context.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .cancel(notificationId)
    }

    fun setAlternativeTextProperty(ctx: Context, view: RemoteViews, media: Media, textId: Int) {
        // Nothing is set when there is no alternative text, so the layout's own text, size and
        // color stay.
        media.alternativeTextContent?.let {
            view.setTextViewText(textId, it)
            media.alternativeTextSize?.let { size ->
                view.setTextViewTextSize(textId, TypedValue.COMPLEX_UNIT_SP, getSizeUnit(size).toFloat())
            }
            // If condition for media alternative text color
            val color = if (ctx.isDarkMode) {
                // A custom color is used only when it is non-empty; otherwise white in dark mode
                // and black in light mode keep the text readable on the background set by
                // setBackgroundColor.
                if (media.alternativeTextColorDarkMode.isNullOrEmpty()) COLOR_WHITE else media.alternativeTextColorDarkMode
            } else {
                if (media.alternativeTextColor.isNullOrEmpty()) COLOR_BLACK else media.alternativeTextColor
            }
            color?.let { textColor -> view.setTextColor(textId, ColorConverter.toColorInt(textColor)) }
        }
    }

    private fun setBackgroundColor(context: Context, contentView: RemoteViews) {
        val color = if (context.isDarkMode) COLOR_BLACK else COLOR_WHITE
        // Passed through convertColor for uniformity; the 7-character constants come out
        // unchanged.
        contentView.setInt(R.id.media_01, "setBackgroundColor", ColorConverter.toColorInt(convertColor(color)))
    }

    fun setButtonAction(ctx: Context, view: RemoteViews, ext: Extended, data: Map<String, String>, i: Int) {
        // Each of the three buttons is shown only if present and visible. The shared actionButton
        // row becomes visible as soon as any one of them is shown.
        ext.button01?.let {
            if (it.isVisible) {
                view.setViewVisibility(R.id.actionButton, View.VISIBLE)
                // The pressed-state key is the button prefix plus the notification id, for example
                // "…button_01_action17", which is the key cachePressBtnStatus stores.
                setButtonProperty(ctx, view, ext.button01, R.id.button_01, R.id.button_text_01,
                    pressBtnStatus(ctx, "com.valvilio.tech.mobile.push.rich.button_01_action" + i))
                // createAction appends the action type and the id to this prefix, so each button
                // of each notification gets its own action string.
                createAction(ctx, view, R.id.button_01, ext.button01,
                    "com.valvilio.tech.mobile.push.rich.button_01_action", data, i)
            }
        }
        ext.button02?.let {
            if (it.isVisible) {
                view.setViewVisibility(R.id.actionButton, View.VISIBLE)
                setButtonProperty(ctx, view, ext.button02, R.id.button_02, R.id.button_text_02,
                    pressBtnStatus(ctx, "com.valvilio.tech.mobile.push.rich.button_02_action" + i))
                createAction(ctx, view, R.id.button_02, ext.button02,
                    "com.valvilio.tech.mobile.push.rich.button_02_action", data, i)

            }
        }
        ext.button03?.let {
            if (it.isVisible) {
                view.setViewVisibility(R.id.actionButton, View.VISIBLE)
                setButtonProperty(ctx, view, ext.button03, R.id.button_03, R.id.button_text_03,
                    pressBtnStatus(ctx, "com.valvilio.tech.mobile.push.rich.button_03_action" + i))
                createAction(ctx, view, R.id.button_03, ext.button03,
                    "com.valvilio.tech.mobile.push.rich.button_03_action", data, i)
            }
        }
    }

    fun setButtonProperty(
        context: Context,
        contentView: RemoteViews,
        button: Button?,
        buttonId: Int,
        buttonTextId: Int,
        isPressed: Boolean
    ) {
        // The label and visibility are set before the style check, so a button without a style
        // still shows its text on the layout's default background.
        contentView.setTextViewText(buttonTextId, button?.label)
        contentView.setViewVisibility(buttonId, View.VISIBLE)

        if (button?.style == null) {
            return
        }

        var rscId = 0

        // dark and light styles share the color-keyed drawables and differ only in text color:
        // black for dark, white for light.
        when (button.style) {

            BUTTON_STYLE_DARK -> {
                if (isPressed) {
                    rscId = pressedBtnRscId(context, button.color)
                } else {
                    rscId = normalBtnRscId(context, button.color)
                }
                contentView.setTextColor(buttonTextId, Color.BLACK)
            }

            BUTTON_STYLE_LIGHT -> {
                if (isPressed) {
                    rscId = pressedBtnRscId(context, button.color)
                } else {
                    rscId = normalBtnRscId(context, button.color)
                }
                contentView.setTextColor(buttonTextId, Color.WHITE)
            }

            else -> {
                // For any other style, the transparent round drawable is used and the text carries
                // the color. With an empty color, rscId stays 0 and the background is cleared.
                if (!button.color.isNullOrEmpty()) {
                    rscId = R.drawable.push_round_button_transparent
                    val color = ColorConverter.toColorInt(button.color.toString())
                    if (isPressed) {
                        contentView.setTextColor(
                            buttonTextId,
                            ContextCompat.getColor(context, pressedLinkBtnTxtColId(button.color))
                        )
                    } else {
                        contentView.setTextColor(
                            buttonTextId,
                            color
                        )
                    }
                }
            }
        }
        // Applies the chosen background drawable to the text view itself, not to the button
        // container.
        contentView.setInt(buttonTextId, "setBackgroundResource", rscId)
    }

    fun setRichPushOpenCountEvent(
        context: Context,
        notificationId: Int,
        contentView: RemoteViews?,
        actionName: String,
        i: Int,
        data: Map<String, String>
    ) {
        // Any action name containing "launch_app" opens the app through an activity; all others go
        // to a PushAnalytics broadcast. Both get the notification id appended to the action.
        val pendingIntent =
            if (actionName.contains("launch_app")) {
                getLaunchAppPendingIntent(
                    context,
                    (actionName + notificationId),
                    data,
                    notificationId.toString()
                )
            } else {
                PushAnalytics.getBroadcastPendingIntent(
                    context,
                    (actionName + notificationId),
                    notificationId.toString(), data
                )
            }
        // i is the id of the view that receives the click; a null contentView makes this a no-op.
        contentView?.setOnClickPendingIntent(i, pendingIntent)
    }

    /**
     * Sets the text and its container background.
     */
    fun setTextProperty(
        context: Context,
        contentView: RemoteViews?,
        text: Text?,
        textId: Int,
        containerId: Int
    ) {
        // A missing view or text leaves the layout unchanged.
        if (contentView != null && text != null) {
            updateText(text, contentView, textId, context)
            setBackground(context, text, contentView, containerId)
        }
    }

    private fun setBackground(
        context: Context,
        text: Text,
        contentView: RemoteViews,
        containerId: Int
    ) {
        // A non-empty dark mode background takes priority in dark mode. An empty light background
        // means no call is made, so the layout background stays.
        val background: String? = if (context.isDarkMode && !text.backgroundDarkMode.isNullOrEmpty()) {
            text.backgroundDarkMode
        } else if (text.background.isNullOrEmpty()) {
            null
        } else {
            text.background
        }
        background?.let { back ->
            contentView.setInt(
                containerId, "setBackgroundColor",
                ColorConverter.toColorInt(convertColor(back))
            )
        }
    }

    private fun updateText(text: Text, contentView: RemoteViews, textId: Int, context: Context) {
        // Only the text_01 view defaults to bold when no style is given; other text views keep a
        // null style, which getTextStyle turns into NORMAL.
        val defaultStyle = if (textId == R.id.text_01) {
            if (text.style.isNullOrEmpty()) "bold" else text.style
        } else {
            text.style
        }
        // Null content sets the text to null, which clears the view's text.
        contentView.setTextViewText(textId, text.content?.let {
          getTextStyle(it, defaultStyle)
        })
        text.size?.let {
            contentView.setTextViewTextSize(
                textId,
                TypedValue.COMPLEX_UNIT_SP, getSizeUnit(it).toFloat()
            )
        }

        // Same priority as the background: a non-empty dark mode color in dark mode, otherwise the
        // light color, and nothing when both are empty.
        val color: String? = if (context.isDarkMode && !text.colorDarkMode.isNullOrEmpty()) {
            text.colorDarkMode
        } else if (text.color.isNullOrEmpty()) {
            null
        } else {
            text.color
        }
        color?.let { contentView.setTextColor(textId, ColorConverter.toColorInt(it)) }
    }

    fun alreadyPressed(context: Context, key: String): Boolean {
        // True only for keys of one of the three buttons whose status key was stored. The type
        // word is stripped first, for example "…button_02_actioncallback17" becomes
        // "…button_02_action17"; any other key only has "link" removed.
        return (key.contains("com.valvilio.tech.mobile.push.rich.button_01_action")
                || key.contains("com.valvilio.tech.mobile.push.rich.button_02_action")
                || key.contains("com.valvilio.tech.mobile.push.rich.button_03_action"))
                && pressBtnStatus(context, when {
            key.contains("callback") -> key.replace("callback", "")
            key.contains("no_action") -> key.replace("no_action", "")
            else -> key.replace("link", "")
        })
    }

    /**
     * True if any of the three buttons of this notification has been recorded as pressed.
     */
    fun alreadyPressedAnyBtn(context: Context, notId: String): Boolean {
        return pressBtnStatus(context,"com.valvilio.tech.mobile.push.rich.button_01_action"
                + notId) || pressBtnStatus(context, "com.valvilio.tech.mobile.push.rich.button_02_action"
                + notId) || pressBtnStatus(context,"com.valvilio.tech.mobile.push.rich.button_03_action"
                + notId)
    }

    fun cachePressBtnStatus(context: Context, key: String) {
        // The prefix "com.valvilio.tech.mobile.push.rich.button_0N_action" is exactly 50
        // characters, so this leaves only the notification id. For "…button_02_action17" it yields
        // "17". A key shorter than 50 characters throws.
        val trim = key.substring(50)
        (RichPushAudioReceiver.audioPlayerMap[trim])?.run {
            // While the audio player stored under this trimmed key has started, the press is
            // neither recorded nor re-rendered.
            if (audioStarted()) {
                return
            }
        }
        // Stores the full key as pressed, which pressBtnStatus later reads back as true.
        PreferencesUtil.putBoolean(context, context.packageName + ".push.button_status", key, true)
        // Re-posts the notification so the pressed button style takes effect.
        showRichPushNotif(context, trim)
    }

    // Converts "#RRGGBBAA" into "#AARRGGBB".
    internal fun convertColor(colorString: String): String {
        var myString = colorString
        // Strings without a leading '#', or of 7 characters or fewer, pass through unchanged.
        if (colorString[0] == '#') {
            if (colorString.length > COLOR_HEX_LEN) {
                val tempstr = colorString.drop(1)
                // For example, "#11223344" becomes "#" + "44" + "112233" = "#44112233".
                myString = colorString[0].toString() + tempstr.drop(COLOR_COUNT) + tempstr.take(COLOR_COUNT)
            }
        }
        return myString
    }

    fun showRegularNotification(
        context: Context,
        messageData: Map<String, String>,
        channelId: String,
        notificationId: Int
    ) {
        // Falls back to a plain notification built only from the template's texts; without a
        // template nothing is shown.
        val richTemplate = getRichTemplate(messageData) ?: return

        var title = richTemplate.banner?.text01?.content
        var body = richTemplate.banner?.text02?.content
        // Banner texts win; extended texts are used only when the banner has neither a title nor a
        // body.
        if (title.isNullOrEmpty() && body.isNullOrEmpty()) {
            title = richTemplate.extended?.text01?.content
            body = richTemplate.extended?.text02?.content
        }

        // With no text at all there is nothing to show, so no notification is posted.
        if (title.isNullOrEmpty() && body.isNullOrEmpty()) {
            return
        }

        val pendingIntent = pendingIntent(context, messageData, notificationId)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // Auto-cancel dismisses the notification when its content intent fires.
        val notificationBuilder = NotificationCompat.Builder(context, channelId)
            .setContentIntent(pendingIntent)
            .setSmallIcon(R.drawable.push_notification_small_icon)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)

        val notificationManager =
            getNotificationManager(context)
        // Posting with an id that is already active replaces that notification.
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    /**
     * The method shows rich push notification.
     * Notification is build based on template details stored in shared preferences.
     */
    fun showRichPushNotif(context: Context, key: String) {
        val type = object : TypeToken<DarkModeContentParam>() {}.type
        getPreferences(context)?.run {
            // An empty preference file or a missing or empty entry for this key means there is
            // nothing to rebuild.
            if (all.isNullOrEmpty()) {
                return
            }
            getString(key, "")?.run {
                if (isEmpty()) {
                    return
                }
                val contentParam: DarkModeContentParam = Gson().fromJson(this, type)
                val refreshNotification = RichPushNotification(context)
                // The key must be the numeric notification id; toInt throws on anything else.
                refreshNotification.setNotificationId(key.toInt())
                contentParam.iconId?.let { refreshNotification.setSmallIconId(it.toInt()) }
                contentParam.iconColorId?.let { refreshNotification.setIconColorId(it.toInt()) }
                refreshNotification.setTimeStamp(contentParam.timestamp)
                // The rebuilt notification is posted on the low-importance DarkModeChannelId
                // channel, so the refresh makes no sound.
                createMutedNotificationChannel(context, "DarkModeChannelId")
                refreshNotification.setPreloadMedia(false)
                refreshNotification.showRichPushNotification(
                    contentParam.messageData,
                    "DarkModeChannelId"
                )
            }
        }
    }

    private fun getBroadcastPendingIntent(
        context: Context,
        actionName: String,
        extraValue: String
    ): PendingIntent {
        // Explicit intent to RichPushActionsReceiver. The payload is stored under the action
        // itself, so a receiver reads it with getStringExtra(intent.action), as
        // trackPushOpenCountEvent does.
        val receiverIntent = Intent(context, RichPushActionsReceiver::class.java)
        receiverIntent.action = actionName
        receiverIntent.putExtra(actionName, extraValue)

        return PendingIntent.getBroadcast(
            context, 0, receiverIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    fun trackPushOpenCountEvent(context: Context, intent: Intent, notifId: String?) {
        if (intent.action != null) {
            // Counts a push open once per notification id, using CollapseKeyProperties as the
            // record of ids already counted.
            val type = object : TypeToken<Map<String, String>?>() {}.type
            val mCollapseKeyProperties = CollapseKeyProperties(context)
            // An entry for notifId whose value parses to anything other than -1 means this open
            // was already tracked.
            val dedupRecorded =
                notifId != null && mCollapseKeyProperties[notifId] != null &&
                        mCollapseKeyProperties[notifId].toString().toLong() != -1L
            // Reads the JSON stored under the intent's own action; a missing extra gives null from
            // Gson, and nothing is tracked.
            val data =
                Gson().fromJson<Map<String, String>>(intent.getStringExtra(intent.action), type)
            if (data != null && !dedupRecorded) {
                PushAnalytics.trackPushNotification(
                    context, data, "_rem_push_notify",
                    "ordinary_push"
                )
                // Expired entries are pruned before the check, so an id whose entry has expired
                // gets recorded again.
                mCollapseKeyProperties.deleteExpired()
                if (!mCollapseKeyProperties.has(notifId)) {
                    // Keep map key value as current time in milliseconds Since Jan 1 1970
                    mCollapseKeyProperties.add(notifId, System.currentTimeMillis().toString())
                }
            }
        }
    }
}
