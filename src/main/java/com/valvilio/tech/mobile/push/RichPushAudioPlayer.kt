/*
 * Plays streamed audio inside a rich push notification and redraws that notification as play,
 * pause, progress and completion change. updateContentView builds the collapsed (banner) and
 * expanded (extended) RemoteViews from an AudioContentParam, and both buildNotification overloads
 * send whichever views were last built through the RichPushNotificationBuilder chain. playAudio
 * starts the MediaPlayer and posts progressUpdater, which redraws once per second through
 * updateProgressbar. pauseAudio and the completion listener stop that loop and swap the button
 * back to Play. The player, both views, the position and duration counters and the main-looper
 * handler are shared by all of these paths, and releaseAudioPlayer tears them down once the
 * notification is gone.
 */
package com.valvilio.tech.mobile.push

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RemoteViews

import androidx.annotation.VisibleForTesting

import com.valvilio.tech.mobile.push.BitmapCacheManager.getBitmapFromMemoryCache
import com.valvilio.tech.mobile.push.RichPushComponentUtil.convertColor
import com.valvilio.tech.mobile.push.RichPushComponentUtil.displayAlternativeText
import com.valvilio.tech.mobile.push.RichPushComponentUtil.getMediaPendingIntent
import com.valvilio.tech.mobile.push.RichPushComponentUtil.getNotificationId
import com.valvilio.tech.mobile.push.RichPushComponentUtil.getTemplateLayout
import com.valvilio.tech.mobile.push.RichPushComponentUtil.isNotificationActive
import com.valvilio.tech.mobile.push.RichPushComponentUtil.setAlternativeTextProperty
import com.valvilio.tech.mobile.push.RichPushComponentUtil.setButtonAction
import com.valvilio.tech.mobile.push.RichPushComponentUtil.setContentDescription
import com.valvilio.tech.mobile.push.RichPushComponentUtil.setRichPushOpenCountEvent
import com.valvilio.tech.mobile.push.RichPushComponentUtil.setTextProperty
import com.valvilio.tech.mobile.push.RichPushComponentUtil.trackPushOpenCountEvent
import com.valvilio.tech.mobile.push.model.richcomponent.AudioContentParam
import com.valvilio.tech.mobile.push.model.richcomponent.Banner
import com.valvilio.tech.mobile.push.model.richcomponent.Extended
import com.valvilio.tech.mobile.push.model.richcomponent.Media

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import unnamed.ColorConverter
import unnamed.ContextExtensions.isDarkMode

/**
 * A support class to provide audio player functionality for rich push notifications.
 */
internal class RichPushAudioPlayer {

    /**
     * Stays null when the public constructor gets no URL, and is set back to null by
     * releaseAudioPlayer, so every use goes through a safe call.
     */
    private var mediaPlayer: MediaPlayer? = null

    private var builder: RichPushNotificationBuilder.Builder
    private val notificationId: String
    private val localIntent: Intent
    private var channelId: String?
    private val context: Context
    /**
     * Bound to the main looper, so progressUpdater runs on the main thread.
     * removeCallbacksAndMessages(null) in pause and completion drops every pending post on this
     * handler, not only the progress task.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Passed unchanged to setTimeStamp on every rebuild.
     */
    private var timestamp: Long

    /**
     * Collapsed layout. It is null until updateContentView finds a banner, and null again after
     * releaseAudioPlayer.
     */
    @VisibleForTesting
    internal var audioContentView: RemoteViews? = null
        private set

    /**
     * Expanded layout holding the playback button, the time labels and the progress bar. It is
     * null until updateContentView finds an extended part.
     */
    @VisibleForTesting
    internal var audioBigContentView: RemoteViews? = null
        private set
    private var smallIconId = 0
    private var iconColorId = 0
    /**
     * Length and position in milliseconds, read from the player by updateProgressbar only while it
     * is playing.
     */
    private var audioDuration = 0
    private var currentPosition = 0
    /**
     * Position saved at pause. A value above zero makes audioStarted report true while paused, and
     * completion resets it to 0.
     */
    private var pauseDuration = 0
    /**
     * Set by the completion listener so the progress bar is drawn without the DELAY_MILLIS offset;
     * updateContentView clears it.
     */
    private var isComplete = false

    private val log = PushLogger(RichPushAudioPlayer::class.java.simpleName)

    companion object {
        private const val BUTTON_TITLE_PLAY = "Play"
        private const val BUTTON_TITLE_PAUSE = "Pause"
        // Progress refresh period in milliseconds. buildNotification also adds it to the drawn
        // position, so the bar shows where playback will be at the next tick.
        private const val DELAY_MILLIS = 1000
    }

    /**
     * Call this constructor to instantiate [RichPushAudioPlayer].
     */
    constructor(
        context: Context,
        notificationId: String,
        intent: Intent,
        channelId: String?,
        smallIconId: Int,
        iconColorId: Int,
        url: String?,
        timestamp: Long
    ) {
        this.context = context
        this.notificationId = notificationId
        builder = RichPushNotificationBuilder.builder(context)
        this.channelId = channelId
        this.smallIconId = smallIconId
        this.iconColorId = iconColorId
        this.localIntent = intent
        this.timestamp = timestamp
        // Without a URL no player is created, so play and pause calls do nothing to audio, though
        // playAudio still rebuilds the notification.
        url?.let { initMediaPlayer(it) }
    }

    /**
     * Takes a ready player and builder and skips initMediaPlayer. smallIconId and iconColorId keep
     * their default of 0.
     */
    @VisibleForTesting
    internal constructor(
        context: Context,
        mediaPlayer: MediaPlayer?,
        builder: RichPushNotificationBuilder.Builder,
        notificationId: String,
        intent: Intent,
        channelId: String?,
        timestamp: Long
    ) {
        this.context = context
        this.mediaPlayer = mediaPlayer
        this.builder = builder
        this.notificationId = notificationId
        localIntent = intent
        this.channelId = channelId
        this.timestamp = timestamp
    }

    private fun initMediaPlayer(url: String) {

        // prepareAsync returns at once and preparation carries on in the background, so the player
        // is not yet prepared when the constructor returns.
        mediaPlayer = MediaPlayer()
        try {
            with(mediaPlayer) {
                this?.setDataSource(url)
                this?.prepareAsync()
            }
        } catch (e: IOException) {
            // The failure is logged and passed to PushManager.errorCallback when one is set.
            // mediaPlayer keeps the unprepared instance.
            handleException(e, "Failed to initialize media player")
        } catch (e: IllegalArgumentException) {
            handleException(e, "Failed to set data source")
        }
    }

    private fun handleException(e: Exception, errorMessage: String) {
        log.error(e, errorMessage)
        PushManager.errorCallback?.invoke(PushManager.PnpException(errorMessage, e))
    }

    /**
     * Starts playback, counts an open event, and redraws with the Pause icon and the broadcast
     * action "AudioPause" plus the id. It then starts the progress loop. The completion listener
     * is set again on each call.
     */
    fun playAudio() {
        mediaPlayer?.start()
        trackPushOpenCountEvent(
            context,
            localIntent,
            notificationId
        )
        buildNotification(
            BUTTON_TITLE_PAUSE,
            "AudioPause" + notificationId)
        handler.post(progressUpdater)
        // On completion the counters go to 0, so the bar is drawn at 0 with no offset. The loop is
        // stopped and the Play button with action "AudioPlay" plus the id comes back.
        mediaPlayer?.setOnCompletionListener {
            currentPosition = 0
            pauseDuration = 0
            isComplete = true
            handler.removeCallbacksAndMessages(null)
            buildNotification(
                BUTTON_TITLE_PLAY,
                "AudioPlay" + notificationId
            )
        }
    }

    fun pauseAudio() {
        // Pause and redraw happen only while the player is actually playing. The handler is
        // cleared in either case.
        if (mediaPlayer != null && mediaPlayer?.isPlaying == true) {
            mediaPlayer?.pause()
            mediaPlayer?.let {
                pauseDuration = it.currentPosition
            }
            buildNotification(BUTTON_TITLE_PLAY, "AudioPlay" + notificationId)
        }
        handler.removeCallbacksAndMessages(null)
    }

    fun releaseAudioPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer?.release()
            mediaPlayer = null
        }
        audioContentView = null
        audioBigContentView = null
        // Removes only progressUpdater. Nulling the views first means any later rebuild passes
        // null views to the builder.
        handler.removeCallbacks(progressUpdater)
    }

    /**
     * False after completion, because pauseDuration is reset to 0, and false after release.
     */
    fun audioStarted(): Boolean = mediaPlayer != null && (mediaPlayer?.isPlaying == true
            || pauseDuration > 0)

    /**
     * Formats a millisecond count as minutes and seconds in a zero-offset zone, so the epoch-based
     * Date gets no local shift; for example, 75000 gives "01:15".
     */
    private fun getTimeString(millis: Long): String {
        val df = SimpleDateFormat("mm:ss", Locale.getDefault())
        df.timeZone = TimeZone.getTimeZone("GMT+0")
        return df.format(Date(millis))
    }

    /**
     * The banner image comes from the memory cache under "banner" plus notificationId. With no
     * banner, audioContentView keeps its previous value.
     */
    private fun updateBannerContentView(audioParam: AudioContentParam) {
        if (audioParam.banner != null) {
            audioContentView = RemoteViews(
                context.packageName,
                getTemplateLayout(audioParam.banner.id)
            )

            updateImageComponent(
                audioParam.banner.media01, audioContentView,
                getBitmapFromMemoryCache(StringBuilder()
                    .append("banner").append(notificationId).toString()))

            updateTextProperty(audioParam.banner)
            setOnClickBanner(audioParam, audioParam.banner)
        }
    }

    private fun updateExtendedContentView(audioParam: AudioContentParam) {
        if (audioParam.extended != null) {

            // The layout is chosen from the extended id and the media type. The media controller
            // row is then made visible explicitly.
            audioBigContentView = RemoteViews(
                context.packageName,
                getTemplateLayout(audioParam.extended.id, audioParam.extended.media01?.type)
            )
            audioBigContentView?.setViewVisibility(R.id.media_controller, View.VISIBLE)

            // Reads the cached bitmap under "extended" plus notificationId.
            updateImageComponent(
                audioParam.extended.media01,
                audioBigContentView,
                getBitmapFromMemoryCache(StringBuilder()
                    .append("extended").append(notificationId).toString()))

            setTextProperty(
                context, audioBigContentView, audioParam.extended.text01,
                R.id.text_01,
                R.id.text_container_01
            )
            setTextProperty(
                context, audioBigContentView, audioParam.extended.text02,
                R.id.text_02,
                R.id.text_container_02
            )

            setOnclickBehavior(audioParam, audioParam.extended)
        }
    }

    /**
     * The dark-mode background wins only when the device is in dark mode and the value is
     * non-empty. Otherwise a non-empty light background is used, and otherwise none is set. A
     * missing bitmap leads to alternative text instead of an image.
     */
    private fun updateImageComponent(media: Media?, remoteView: RemoteViews?, bitmap: Bitmap?) {
        var background: String? = null

        if (media != null) {
            val darkBg = media.backgroundDarkMode

            when {
                context.isDarkMode && darkBg != null && darkBg.isNotEmpty() -> background =
                    media.backgroundDarkMode
                !media.background.isNullOrEmpty() -> background = media.background
            }

            if (remoteView != null) {
                background?.let {
                    val bit = convertColor(it)
                    remoteView.setInt(
                        R.id.media_01, "setBackgroundColor",
                        ColorConverter.toColorInt(bit)
                    )
                }

                if (bitmap == null) {
                    showAlternateText(media, remoteView)
                } else {
                    remoteView.setImageViewBitmap(R.id.image_media_01, bitmap)
                }
            }
        }
    }

    private val progressUpdater = object : Runnable {
        override fun run() {
            // Reposted before the update, so a release inside updateProgressbar removes it.
            handler.postDelayed(this, DELAY_MILLIS.toLong())
            updateProgressbar()
        }
    }

    /**
     * A notification no longer shown stops everything. While the player is paused or stopped, the
     * counters are left alone and no redraw happens.
     */
    private fun updateProgressbar() {
        if (!isNotificationActive(context, getNotificationId(notificationId))) {
            releaseAudioPlayer()
            return
        }
        val player = mediaPlayer
        if (player?.isPlaying == true) {
            currentPosition = player.currentPosition
            audioDuration = player.duration
            // The channel id goes through the one-argument overload, which hands it to
            // makeNotificationBuilder in the channel position.
            channelId?.let { buildNotification(it) }
        }
    }

    /**
     * Runs only when messageData is present. A tap on the whole banner opens the app and records
     * an open-count event. The media view gets its own pending intent, and a content description
     * only when the media action has a type.
     */
    private fun setOnClickBanner(audioParam: AudioContentParam, componentParam: Banner) {
        audioParam.messageData?.let {
            setRichPushOpenCountEvent(
                context,
                getNotificationId(
                    notificationId
                ),
                audioContentView,
                "banner_containerlaunch_app", R.id.main_container,
                it
            )

            with(componentParam) {
                media01?.let { media ->
                    media.action?.let { action -> action.type?.let { type ->
                        setContentDescription(
                            context,
                            audioContentView,
                            R.id.image_media_01, type
                        )
                    } }
                    audioContentView?.setOnClickPendingIntent(
                        R.id.media_01,
                        getMediaPendingIntent(context, getNotificationId(notificationId), it, media)
                    )
                }
            }
        }
    }

    /**
     * Does the same as setOnClickBanner for the expanded view, and also wires the extended buttons
     * through setButtonAction. Nothing happens if the expanded view or messageData is null.
     */
    private fun setOnclickBehavior(audioParam: AudioContentParam, extendedParam: Extended) {
        audioBigContentView?.let {
            audioParam.messageData?.let { data ->
                setButtonAction(
                    context, it,
                    extendedParam, data, getNotificationId(notificationId)
                )

                with(extendedParam) {
                    media01?.let { media ->
                        media.action?.let { action -> action.type?.let { type ->
                            setContentDescription(
                                context,
                                audioBigContentView,
                                R.id.image_media_01, type
                            )
                        } }
                        audioBigContentView?.setOnClickPendingIntent(
                            R.id.media_01,
                            getMediaPendingIntent(context, getNotificationId(notificationId), data, media)
                        )
                    }
                }
            }
        }
    }

    /**
     * The alternative text is always set, but it is made visible only for media whose type is not
     * "audio".
     */
    private fun showAlternateText(media: Media, remoteView: RemoteViews) {
        setAlternativeTextProperty(context, remoteView, media, R.id.image_loading_fail_text)
        if (media.type != "audio") {
            displayAlternativeText(context, remoteView, true)
        }
    }

    private fun updateTextProperty(bannerParam: Banner) {
        setTextProperty(
            context, audioContentView, bannerParam.text01,
            R.id.text_01,
            R.id.text_container_01
        )
        setTextProperty(
            context, audioContentView, bannerParam.text02,
            R.id.text_02,
            R.id.text_container_02
        )
    }

    /**
     * Does nothing when channelId is null. The comparison ignores case. The elapsed label is
     * capped at the duration. With position 4000 and duration 30000 while still playing, the bar
     * is drawn at 5000 of 30000; after completion it is drawn at 0.
     */
    private fun buildNotification(title: String, act: String?) {
        channelId?.let { channel ->
            val isPlay = title.equals(BUTTON_TITLE_PLAY, true)

            builder.setMediaController(
                audioBigContentView, R.id.playback,
                if (isPlay) R.drawable.push_icon_play else R.drawable.push_icon_pause)
                .setContentDescription(
                    audioBigContentView, R.id.playback,
                    if (isPlay)
                        context.resources.getString(R.string.push_play_media)
                    else context.resources.getString(R.string.push_pause_media)
                )
                .setContentTitle(
                    audioBigContentView, R.id.progress_start_text,
                    if (currentPosition < audioDuration) getTimeString(currentPosition.toLong())
                    else getTimeString(audioDuration.toLong())
                )
                .setContentTitle(
                    audioBigContentView, R.id.progress_end_text,
                    getTimeString(audioDuration.toLong())
                )
                .updateProgress(
                    audioBigContentView, R.id.progressbar,
                    audioDuration,
                    if (isComplete) currentPosition
                    else currentPosition.plus(DELAY_MILLIS))
                .setBroadcastPendingIntent(
                    null, act, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                .setAction(audioBigContentView, R.id.playback)
                .createMutedNotificationChannel(channel)
                .setTimeStamp(timestamp)
                .makeNotificationBuilder(
                    audioContentView, audioBigContentView, channel, smallIconId, iconColorId)
                .setNotificationId(getNotificationId(notificationId))
                .build()
                .buildNotifWithDeleteIntent()
        }
    }

    /**
     * Redraws progress only. It always shows the Pause icon and sets no broadcast intent or
     * playback action. Its argument is used as the channel.
     */
    private fun buildNotification(title: String) {
        builder.setMediaController(
            audioBigContentView, R.id.playback,
            R.drawable.push_icon_pause)
            .setContentDescription(
                audioBigContentView, R.id.playback,
                context.resources.getString(R.string.push_pause_media)
            )
            .setContentTitle(
                audioBigContentView, R.id.progress_start_text,
                if (currentPosition < audioDuration) getTimeString(currentPosition.toLong())
                else getTimeString(audioDuration.toLong()))
            .setContentTitle(
                audioBigContentView, R.id.progress_end_text,
                getTimeString(audioDuration.toLong())
            )
            .updateProgress(
                audioBigContentView,
                R.id.progressbar, audioDuration, currentPosition.plus(DELAY_MILLIS))
            .createMutedNotificationChannel(channelId)
            .setTimeStamp(timestamp)
            .makeNotificationBuilder(
                audioContentView, audioBigContentView, title, smallIconId, iconColorId)
            .setNotificationId(getNotificationId(notificationId))
            .build()
            .buildNotifWithDeleteIntent()
    }

    /**
     * Clears isComplete before rebuilding both views, so progress drawing after a replay uses the
     * one-second offset again.
     */
    internal fun updateContentView(audioParam: AudioContentParam) {
        isComplete = false
        updateBannerContentView(audioParam)
        updateExtendedContentView(audioParam)
    }
}
