/*
 * Builds and posts a custom-layout Android notification from a push payload map, with a collapsed
 * banner view and an expanded extended view filled with texts, images, audio and buttons. A caller
 * first calls isRichPushNotification, which posts a regular notification when the template is only
 * half valid, and then calls showRichPushNotification, which builds the banner view, then the
 * extended view, and posts. Images come from drawables, raw resources, assets, the in-memory
 * bitmap cache or an HTTP download. Each loaded bitmap is cached under a key made from the
 * template type and notificationId, and the whole notification is rebuilt through
 * RichPushNotificationBuilder under the same id. Flags kept on the instance stop a late
 * placeholder from covering a source image that has already loaded, and stop the extended image
 * from being drawn while isAudioSrcInvalid is set.
 */
package com.valvilio.tech.mobile.push

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.RemoteViews
import androidx.annotation.ColorInt
import androidx.annotation.VisibleForTesting
import com.google.gson.Gson
import com.valvilio.tech.mobile.push.RichPushComponentUtil.alreadyPressedAnyBtn
import com.valvilio.tech.mobile.push.RichPushComponentUtil.convertColor
import com.valvilio.tech.mobile.push.RichPushComponentUtil.displayAlternativeText
import com.valvilio.tech.mobile.push.RichPushComponentUtil.displayAlternativeTextForAudio
import com.valvilio.tech.mobile.push.RichPushComponentUtil.getMediaPendingIntent
import com.valvilio.tech.mobile.push.RichPushComponentUtil.getResizedImage
import com.valvilio.tech.mobile.push.RichPushComponentUtil.getRichTemplate
import com.valvilio.tech.mobile.push.RichPushComponentUtil.getTemplateLayout
import com.valvilio.tech.mobile.push.RichPushComponentUtil.hasValidBannerTemplate
import com.valvilio.tech.mobile.push.RichPushComponentUtil.hasValidExtendedTemplate
import com.valvilio.tech.mobile.push.RichPushComponentUtil.isValidUrl
import com.valvilio.tech.mobile.push.RichPushComponentUtil.setAlternativeTextProperty
import com.valvilio.tech.mobile.push.RichPushComponentUtil.setButtonAction
import com.valvilio.tech.mobile.push.RichPushComponentUtil.setContentDescription
import com.valvilio.tech.mobile.push.RichPushComponentUtil.setRichPushOpenCountEvent
import com.valvilio.tech.mobile.push.RichPushComponentUtil.setTextProperty
import com.valvilio.tech.mobile.push.RichPushComponentUtil.showRegularNotification
import com.valvilio.tech.mobile.push.model.richcomponent.AudioContentParam
import com.valvilio.tech.mobile.push.model.richcomponent.Banner
import com.valvilio.tech.mobile.push.model.richcomponent.DarkModeContentParam
import com.valvilio.tech.mobile.push.model.richcomponent.Extended
import com.valvilio.tech.mobile.push.model.richcomponent.Media
import com.valvilio.tech.mobile.push.model.richcomponent.Template
import java.io.File
import java.util.HashMap
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import okhttp3.OkHttpClient
import unnamed.ColorConverter
import unnamed.ContextExtensions.copyAssetToFile
import unnamed.ContextExtensions.getDrawableId
import unnamed.ContextExtensions.getRawId
import unnamed.ContextExtensions.isDarkMode
import unnamed.Picasso
import unnamed.OkHttpDownloader
import unnamed.PreferencesUtil

/**
 * Used to build RichPushNotification with [RichPushNotificationBuilder]
 * */
class RichPushNotification @VisibleForTesting constructor(
    private val context: Context,
    private var notificationId: Int,
    private var timestamp: Long
) {

    /**
     * Logger tagged with the class's simple name, used for the invalid-URL debug line and for
     * image download failures.
     */
    private val log = PushLogger(RichPushNotification::class.java.simpleName)
    /**
     * Collapsed banner layout. It stays null until setBanner runs and is cleared on every
     * showRichPushNotification call, so a payload without a banner builds without one.
     */
    private var contentView: RemoteViews? = null
    /**
     * Expanded extended layout, assigned by setExtended from what makeBigContentView returns.
     * Every builder chain also attaches the playback action and its description to this view.
     */
    private var bigContentView: RemoteViews? = null
    /**
     * Channel used for every post. It keeps this initial value until showRichPushNotification
     * stores the caller's, so a regular notification posted by isRichPushNotification before that
     * goes to this channel.
     */
    private var channelId: String? = "FallbackChannelId"
    /**
     * Small icon resource id, -1 until setSmallIconId is called. It is copied into every builder
     * call and into the stored dark-mode and audio params.
     */
    private var smallIconId = -1
    /**
     * Last non-null payload given to showRichPushNotification. It is read for the button and media
     * click intents and to parse the template again in showAlternateText.
     */
    private var messageData: Map<String, String>? = HashMap()
    private var banner: Banner? = null
    private var extended: Extended? = null
    /**
     * mp3 URL chosen by setAudioSource. It is null when the source is missing or its extension is
     * not mp3, and it is serialized into AudioContentParam for playback.
     */
    private var audioUrl: String? = null
    /**
     * While true, showExtBitmapImage draws no extended image. It is set when audio validation
     * fails or when an audio media01 has a placeholder, and cleared when validation succeeds or on
     * the template-4 media02 fallback.
     */
    private var isAudioSrcInvalid = false
    /**
     * Becomes true once the extended source image is drawn or is known to be missing or
     * unsupported. After that, a placeholder that arrives later is not drawn over it.
     */
    private var isLoadedExtSrcImg = false
    /**
     * Copied from the preload field of an image media01: the banner's first, then the extended one
     * overwrites it. When true, showRichPushNotification skips its final post. It is forced false
     * once any button of this notification has been pressed.
     */
    private var isPreloadMedia = false
    /**
     * Banner counterpart of isLoadedExtSrcImg, set by showBanBitmapImage, handleUrlImage and
     * setMediaSource.
     */
    private var isLoadedBanSrcImg = false
    /**
     * Set by isRichPushNotification after it has posted a regular notification, which makes
     * showRichPushNotification return without building anything.
     */
    private var isInvalidTemplate = false
    /**
     * ARGB color for the small icon, -1 until setIconColorId is called.
     */
    private var iconColorId = -1

    /**
     * The id is the current time in whole seconds: 1,700,000,000,123 ms / 1000 = 1,700,000,000,
     * which still fits in an Int. A separate clock read becomes the timestamp.
     */
    constructor(context: Context) : this(
        context,
        (abs(System.currentTimeMillis() / TIME_MS)).toInt(),
        System.currentTimeMillis()
    )

    /**
     * Used to show RichPushNotification
     * */
    fun showRichPushNotification(messageData: Map<String, String>?, channelId: String?) {
        // Both views are cleared first so a reused instance never posts layouts left over from an
        // earlier payload.
        contentView = null
        bigContentView = null
        this.channelId = channelId
        // A null payload keeps the previously stored map, but the template steps below check the
        // argument, so nothing is built or stored in that case.
        messageData?.also { this.messageData = it }
        // If invalid template and regular notification have been displayed then return
        if (isInvalidTemplate) return
        // Inside the inner block, it is the payload map and template is the parsed template. A
        // payload with no template posts nothing and stores nothing.
        messageData?.also {
            getRichTemplate(it)?.also { template ->
                if (hasValidBannerTemplate(template)) { setBanner(template, it) }
                // The banner is handled first so contentView already exists when setExtended posts
                // the notification.
                if (hasValidExtendedTemplate(template)) { setExtended(template, it) }

                // Don't preload media for any further
                // activations of the rich push notification
                // when any button of the extended template
                // has already been pressed.
                if (alreadyPressedAnyBtn(context, notificationId.toString())) isPreloadMedia = false
                // With preload on, this extra post is skipped and the notification relies on the
                // post from setExtended and on the rebuilds that follow each image load.
                if (!isPreloadMedia) channelId?.let { buildNotification(it) }
                // Snapshot of the ids, icon color, current dark-mode flag, payload and timestamp.
                val content = DarkModeContentParam(
                    notificationId,
                    smallIconId,
                    iconColorId,
                    context.isDarkMode,
                    it,
                    timestamp
                )
                // Saved as JSON under the dark_mode preferences name, keyed by notificationId, so
                // a later post with the same id overwrites it.
                val contentParam = Gson().toJson(content)
                PreferencesUtil.putString(
                    context,
                    "${context.packageName}.push.dark_mode",
                    notificationId.toString(),
                    contentParam
                )
            }
        }
    }

    /**
     * Used to verify whether the received notification is a valid rich push notification.
     *
     * @return Boolean value whether the notification is rich one or not.
     * */
    fun isRichPushNotification(messageData: Map<String, String>?): Boolean {
        // Null when the payload is null or carries no rich template.
        val richTemplate = getRichTemplate(messageData)
        // A notification counts as rich only when both the banner and the extended template pass
        // their checks.
        val hasTwoTemplates =
            hasValidBannerTemplate(richTemplate) && hasValidExtendedTemplate(richTemplate)

        // invalid rich push template, so we display regular push notification
        if (richTemplate != null && !hasTwoTemplates && messageData != null) {
            // Example: a payload whose banner is valid but whose extended part is broken. The
            // template is non-null and hasTwoTemplates is false, so a regular notification is
            // posted, the flag is set and true is returned. The caller then goes on to
            // showRichPushNotification, which returns at once.
            isInvalidTemplate = true
            channelId?.also {
                showRegularNotification(context, messageData, it, notificationId)
            }
            // True here means "handled", not "rich". The method returns false only when no
            // template was found.
            return true
        }
        return hasTwoTemplates
    }

    /**
     * Used to set the color of the `small icon` of the rich push notification.
     *
     * @param colorId Color of the small icon (accepts ARGB color integers)
     * */
    fun setIconColorId(@ColorInt colorId: Int) {
        // Stored as given with no check. It is read by each later build, so set it before
        // showRichPushNotification.
        iconColorId = colorId
    }

    fun setSmallIconId(iconId: Int) {
        // Read at build time and in the stored params, so set it before showRichPushNotification.
        smallIconId = iconId
    }

    /**
     * Used to display the rich push notification with [RichPushNotificationBuilder].
     * */
    private fun buildNotification() {
        // Same chain as buildNotification(channelId) but reads the channel field and does nothing
        // when it is null. The download failure handler and buildAudioNotification use it.
        channelId?.also {
            // The audio play broadcast intent, the playback button action and its description are
            // set again on every build, so the button keeps working after any repost.
            RichPushNotificationBuilder.builder(context)
                .setBroadcastPendingIntent(
                    null, "AudioPlay$notificationId",
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
                .setAction(bigContentView, R.id.playback)
                .setContentDescription(
                    bigContentView, R.id.playback,
                    context.resources.getString(R.string.push_play_media)
                ).setTimeStamp(timestamp)
                .makeNotificationBuilder(
                    contentView, bigContentView, it, smallIconId, iconColorId,
                    banner?.text01?.content
                )
                .setNotificationId(notificationId)
                .build()
                .buildNotifWithDeleteIntent()
        }
    }

    /**
     * Used to display the rich push notification with [RichPushNotificationBuilder].
     * */
    private fun buildNotification(channelId: String) {
        // Called by setExtended and showRichPushNotification with a channel that is known to be
        // non-null.
        RichPushNotificationBuilder.builder(context)
            .setBroadcastPendingIntent(
                null, "AudioPlay$notificationId",
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            .setAction(bigContentView, R.id.playback)
            .setContentDescription(
                bigContentView, R.id.playback,
                context.resources.getString(R.string.push_play_media)
            ).setTimeStamp(timestamp)
            .makeNotificationBuilder(
                contentView, bigContentView, channelId, smallIconId, iconColorId,
                banner?.text01?.content
            )
            .setNotificationId(notificationId)
            .build()
            .buildNotifWithDeleteIntent()
    }

    /**
     * Used to load an image from a drawable, a raw resource, an asset file or a URL.
     * */
    private fun setNonCachedImage(
        customContentView: RemoteViews,
        source: String,
        templateType: String,
        isPlaceHolder: Boolean
    ) {
        val drawableId = context.getDrawableId(source)
        val rawId = context.getRawId(source)
        when {
            drawableId != 0 -> {
                val bitmap = BitmapFactory.decodeResource(context.resources, drawableId)
                setBitmapImage(customContentView, bitmap, templateType, isPlaceHolder)
            }
            rawId != 0 -> {
                val bitmap = BitmapFactory.decodeResource(context.resources, rawId)
                setBitmapImage(customContentView, bitmap, templateType, isPlaceHolder)
            }
            // Any source containing "http" anywhere skips the asset lookup. Otherwise the asset is
            // copied to a file and decoded from that file's path.
            !source.contains("http") && context.copyAssetToFile(source) != null -> {
                context.copyAssetToFile(source)?.let { path ->
                    val file = File(path)
                    val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                    setBitmapImage(
                        customContentView, bitmap, templateType, isPlaceHolder
                    )
                }
            }
            else -> handleUrlImage(
                source, customContentView, templateType, isPlaceHolder
            )
        }
    }

    private fun setAudioSource(customContentView: RemoteViews, media: Media) {
        // In dark mode only sourceDarkMode is considered, with no fallback to source. In light
        // mode only source is considered.
        audioUrl = if (context.isDarkMode) {
            val srcDarkMode = media.sourceDarkMode
            if (!srcDarkMode.isNullOrEmpty()) {
                val extension = MimeTypeMap.getFileExtensionFromUrl(srcDarkMode)
                if (extension == "mp3") srcDarkMode else null
            } else null
        } else {
            val source = media.source
            if (!source.isNullOrEmpty()) {
                val extension = MimeTypeMap.getFileExtensionFromUrl(source)
                if (extension == "mp3") source else null
            } else null
        }
        // Hands executeTask three lambdas: the URL check, a handler given its Boolean result, and
        // an empty failure handler.
        PushUtil.executeTask(
            { isValidUrl(audioUrl) },
            {
                if (it) {
                    // A valid URL starts playback setup and reveals the media controller.
                    createAudioPlaybackIntent()
                    customContentView.setViewVisibility(R.id.media_controller, View.VISIBLE)
                    isAudioSrcInvalid = false
                } else {
                    isAudioSrcInvalid = true
                    showAlternateText(customContentView, media)
                }
                // The notification is rebuilt whether the audio was accepted or not.
                buildAudioNotification(media, customContentView)
            }, { })

        // For an audio media01 with a placeholder, the extended image is suppressed regardless of
        // the check's outcome.
        if (media != extended?.media02) {
            val placeHolder = media.placeholder
            if (!placeHolder.isNullOrEmpty()) isAudioSrcInvalid = true
        }
    }

    private fun createAudioPlaybackIntent() {
        val intent = Intent(context, RichPushAudioReceiver::class.java)
            .apply { action = "AudioCreate" }
        // Carries everything needed to rebuild this notification outside this instance: ids, icon,
        // channel, audio URL, both templates, payload and timestamp.
        val content = AudioContentParam(
            notificationId,
            smallIconId,
            iconColorId,
            channelId,
            audioUrl,
            banner,
            extended,
            messageData,
            timestamp
        )
        val contentParam = Gson().toJson(content)
        intent.putExtra("AudioContentParam", contentParam)
        // The intent goes straight to a new receiver instance's initPlayback instead of being
        // broadcast.
        RichPushAudioReceiver().initPlayback(context, intent)
    }

    private fun handleUrlImage(
        src: String, customContentView: RemoteViews, template: String, isPlaceHolder: Boolean
    ) {
        val extension = File(src).extension
        if (extension.endsWith("jpg") || extension.endsWith("jpeg") || extension.endsWith("png")) {
            setHttpImage(customContentView, src, template, isPlaceHolder)
        } else {
            // Marking an unsupported source as loaded keeps a later placeholder from covering the
            // alternative text.
            if (!isPlaceHolder && template == EXTENDED_TYPE) isLoadedExtSrcImg = true
            if (!isPlaceHolder && template == BANNER_TYPE) isLoadedBanSrcImg = true
            log.debug(context.getString(R.string.push_invalid_url_text))
            displayAlternativeText(context, customContentView, true)
        }
    }

    private fun showAlternateText(customContentView: RemoteViews, media: Media) {
        // The template is parsed again from the stored payload to find the extended template id.
        val richTemplate = getRichTemplate(messageData)
        val templateId = richTemplate?.extended?.id
        val templateLayout = getTemplateLayout(templateId)
        // Only media02 on the template-4 layouts, normal or _v_12, gets the audio-specific
        // fallback.
        if (media == extended?.media02 &&
            (templateLayout == R.layout.push_template_extended_04 ||
                templateLayout == R.layout.push_template_extended_04_v_12)
        ) {
            // Cleared so that showExtBitmapImage can still draw the media01 image on this layout.
            isAudioSrcInvalid = false
            setMedia2BackgroundColor(customContentView)
            setAlternativeTextProperty(
                context, customContentView, media, R.id.audio_loading_fail_text
            )
            // The audio alternative text is revealed only when there is text to show.
            if (!media.alternativeTextContent.isNullOrEmpty()) {
                displayAlternativeTextForAudio(customContentView, true)
            }
        } else {
            // Every other case falls back to the image alternative text.
            setAlternativeTextProperty(
                context, customContentView, media, R.id.image_loading_fail_text
            )
            displayAlternativeText(context, customContentView, true)
        }
    }

    internal fun setHttpImage(
        customView: RemoteViews,
        imageUrl: String?,
        templateType: String,
        isPlaceHolder: Boolean,
        pushUtil: PushUtil = PushUtil
    ): Future<Bitmap> {
        // Returns the Future from executeTask. The pushUtil parameter lets a different PushUtil
        // run the task.
        return pushUtil.executeTask(
            {
                // A new client and Picasso instance are made per call, with timeouts passed as
                // seconds: 10 for connect, 10 for write and 30 for read.
                val client = OkHttpClient.Builder()
                    .connectTimeout(CONNECT_TIMEOUT_MS, TimeUnit.SECONDS)
                    .writeTimeout(WRITE_TIMEOUT_MS, TimeUnit.SECONDS)
                    .readTimeout(READ_TIMEOUT_MS, TimeUnit.SECONDS)
                    .build()
                // get() returns the bitmap or throws, and a throw routes to the failure handler.
                Picasso.Builder(context)
                    .downloader(OkHttpDownloader(client)).build()
                    .load(imageUrl).get()
            },
            { setBitmapImage(customView, it, templateType, isPlaceHolder) },
            {
                // On failure the error is logged and reported, the alternative text is shown and
                // the notification is reposted.
                handleException(it)
                displayAlternativeText(context, customView, true)
                buildNotification()
            }
        )
    }

    /**
     * Used to build the big content view of the rich push notification.
     * */
    private fun makeBigContentView(extended: Extended?): RemoteViews {
        // The layout is chosen from the extended id together with media01's type.
        val bigLayout = getTemplateLayout(extended?.id, extended?.media01?.type)
        val customBigContentView = RemoteViews(context.packageName, bigLayout)

        extended?.text01?.let {
            setTextProperty(
                context, customBigContentView, it, R.id.text_01,
                R.id.text_container_01
            )
        }
        extended?.text02?.let {
            setTextProperty(
                context, customBigContentView, it, R.id.text_02,
                R.id.text_container_02
            )
        }
        // Media is filled before the buttons are wired, and image or audio loading inside it can
        // already trigger rebuilds.
        setMediaComponent(customBigContentView)
        // Hide the buttons for the static button layout.
        if (extended?.buttonLayout == "static") {
            // INVISIBLE hides the buttons but keeps their space in the layout.
            customBigContentView.setViewVisibility(R.id.button_01, View.INVISIBLE)
            customBigContentView.setViewVisibility(R.id.button_02, View.INVISIBLE)
            customBigContentView.setViewVisibility(R.id.button_03, View.INVISIBLE)
        }
        // The id is broadcast each time the big view is built.
        broadcastNotificationId()
        // Set Actions for buttons.
        extended?.let {
            // An empty map stands in when no payload was stored.
            setButtonAction(context, customBigContentView, it, messageData.orEmpty(), notificationId)
        }
        return customBigContentView
    }

    internal fun setMediaComponent(customBigContentView: RemoteViews) {
        val media01 = extended?.media01
        // The placeholder is requested before the source, so a source image that loads sets the
        // loaded flag that blocks placeholders arriving later.
        if (media01 != null) setPlaceholderImage(customBigContentView, media01, EXTENDED_TYPE)
        media01?.action?.type?.also {
            setContentDescription(context, customBigContentView, R.id.image_media_01, it)
        }
        // Image and audio are the only types that get content. Other types get only the
        // placeholder and the content description.
        if (media01?.type == MEDIA_TYPE_IMAGE) {
            setImageComponent(media01, customBigContentView)
        } else if (media01?.type == MEDIA_TYPE_AUDIO) {
            setMediaBackgroundColor(customBigContentView, media01)
            setAudioSource(customBigContentView, media01)
        }
        // media02 is checked for audio whatever media01's type is.
        setAudioComponentForTemplate4(customBigContentView)
    }

    /**
     * Used to show the cached image, or to load it when it is not cached yet.
     * */
    private fun setMediaImage(
        customContentView: RemoteViews, source: String, templateType: String, isPlaceHolder: Boolean
    ) {
        if (isPlaceHolder) {
            // Once any button has been pressed for this id, placeholders are skipped entirely.
            if (!alreadyPressedAnyBtn(context, notificationId.toString())) {
                // Key example: "extendedplaceholder12345".
                val placeHolderBitmapView = BitmapCacheManager.getBitmapFromMemoryCache(
                    "${templateType}placeholder$notificationId"
                )
                if (placeHolderBitmapView != null) {
                    // A cache hit rebuilds directly and does not touch the loaded flags or the
                    // cache.
                    setBitmapImage(customContentView, placeHolderBitmapView)
                } else {
                    setNonCachedImage(customContentView, source, templateType, true)
                }
            }
        } else {
            // Key example: "banner12345". The same key is read back by buildAudioNotification for
            // the extended image.
            val imageBitmapView = BitmapCacheManager.getBitmapFromMemoryCache(
                "$templateType$notificationId"
            )
            if (imageBitmapView != null) {
                setBitmapImage(customContentView, imageBitmapView)
            } else {
                setNonCachedImage(customContentView, source, templateType, false)
            }
        }
    }

    private fun setAudioComponentForTemplate4(customBigContentView: RemoteViews) {
        val media02 = extended?.media02
        // Only audio is handled for media02.
        if (media02?.type == MEDIA_TYPE_AUDIO) setAudioSource(customBigContentView, media02)
    }

    private fun handleException(exception: Exception) {
        log.error(exception, context.getString(R.string.push_loading_fail_text))
        // The error callback is optional, and nothing is called when it is unset.
        PushManager.errorCallback?.invoke(
            PushManager.PnpException(context.getString(R.string.push_loading_fail_text), exception)
        )
    }

    private fun setImageComponent(media01: Media, customBigContentView: RemoteViews) {
        // An extended image media01 overwrites any preload value set by the banner.
        isPreloadMedia = media01.preload
        setMediaBackgroundColor(customBigContentView, media01)
        setAlternativeTextProperty(
            context, customBigContentView, media01, R.id.image_loading_fail_text
        )
        setMediaSource(customBigContentView, media01, EXTENDED_TYPE)
        // Tapping media_01 fires the media intent built from the payload.
        customBigContentView
            .setOnClickPendingIntent(
                R.id.media_01,
                getMediaPendingIntent(
                    context, notificationId,
                    messageData.orEmpty(), media01
                )
            )
    }

    private fun setBitmapImage(
        customView: RemoteViews, bitmap: Bitmap?, templateType: String, isPlaceHolder: Boolean
    ) {
        var bitmapImage = bitmap
        // Example: a 1080×1080 ARGB_8888 bitmap takes 4,665,600 bytes, more than 2,500,000, so it
        // is resized before being cached. A null bitmap is cached as is.
        if (bitmap != null && bitmap.allocationByteCount > MAX_BYTE_LIMIT) {
            bitmapImage = getResizedImage(bitmap)
        }
        if (isPlaceHolder) {
            // Placeholders and source images use separate keys, so the source never overwrites the
            // cached placeholder.
            BitmapCacheManager.addBitmapToMemoryCache(
                "${templateType}placeholder$notificationId", bitmapImage
            )
        } else {
            BitmapCacheManager.addBitmapToMemoryCache("$templateType$notificationId", bitmapImage)
        }
        // Both helpers are called, but each acts only on its own template type.
        showBanBitmapImage(customView, bitmapImage, templateType, isPlaceHolder)
        showExtBitmapImage(customView, bitmapImage, templateType, isPlaceHolder)
    }

    private fun showExtBitmapImage(
        customView: RemoteViews, bitmapImage: Bitmap?, templateType: String, isPlaceHolder: Boolean
    ) {
        // Nothing is drawn while isAudioSrcInvalid is set.
        if (templateType == EXTENDED_TYPE && !isAudioSrcInvalid) {
            // A placeholder is drawn only while the source image has not loaded.
            if (isPlaceHolder && !isLoadedExtSrcImg) {
                setBitmapImage(customView, bitmapImage)
            }
            if (!isPlaceHolder) {
                setBitmapImage(customView, bitmapImage)
                isLoadedExtSrcImg = true
            }
        }
    }

    private fun showBanBitmapImage(
        customView: RemoteViews, bitmapImage: Bitmap?, templateType: String, isPlaceHolder: Boolean
    ) {
        if (templateType == BANNER_TYPE) {
            // Same placeholder-then-source rule as the extended view, without the audio check.
            if (isPlaceHolder && !isLoadedBanSrcImg) {
                setBitmapImage(customView, bitmapImage)
            }
            if (!isPlaceHolder) {
                setBitmapImage(customView, bitmapImage)
                isLoadedBanSrcImg = true
            }
        }
    }

    private fun setBitmapImage(customView: RemoteViews, bitmap: Bitmap?) {
        // Each image update rebuilds and reposts the whole notification under the same id, and
        // does nothing without a channel.
        channelId?.also { channel ->
            RichPushNotificationBuilder.builder(context)
                .setBroadcastPendingIntent(
                    null, "AudioPlay$notificationId",
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
                .setAction(bigContentView, R.id.playback)
                .setContentDescription(
                    bigContentView, R.id.playback,
                    context.resources.getString(R.string.push_play_media)
                )
                .updateImageContent(customView, bitmap)
                .setTimeStamp(timestamp)
                .makeNotificationBuilder(
                    contentView, bigContentView, channel, smallIconId, iconColorId,
                    banner?.text01?.content
                )
                .setNotificationId(notificationId)
                .build()
                .buildNotifWithDeleteIntent()
        }
    }

    /**
     * Used to broadcast the notification ID.
     * */
    private fun broadcastNotificationId() {
        val intent = Intent(RICH_PUSH_ACTION).apply {
            // The extra uses the action string as its key and holds the id as a string.
            putExtra(RICH_PUSH_ACTION, notificationId.toString())
        }
        context.sendBroadcast(intent)
    }

    /**
     * Used to set the placeholder image of the media component.
     * */
    internal fun setPlaceholderImage(
        customContentView: RemoteViews, media: Media, templateType: String
    ) {
        val placeHolder = media.placeholder
        // An empty or missing placeholder leaves the view untouched.
        if (!placeHolder.isNullOrEmpty()) setMediaImage(
            customContentView, placeHolder, templateType, true
        )
    }

    /**
     * Used to set media images to the media component.
     * */
    private fun setMediaSource(
        customContentView: RemoteViews, media: Media, templateType: String
    ) {
        val darkSource = media.sourceDarkMode
        val source = media.source
        // Example: in dark mode with an empty sourceDarkMode, source is used. If both are empty,
        // srcImg is null.
        val srcImg = if (context.isDarkMode && !darkSource.isNullOrEmpty()) darkSource
        else if (!source.isNullOrEmpty()) source else null
        // A missing source marks the image as loaded and shows the alternative text, so a
        // placeholder that arrives later will not replace it.
        if (templateType == EXTENDED_TYPE && srcImg.isNullOrBlank()) {
            isLoadedExtSrcImg = true
            displayAlternativeText(context, customContentView, true)
        }
        if (templateType == BANNER_TYPE && srcImg.isNullOrBlank()) {
            isLoadedBanSrcImg = true
            displayAlternativeText(context, customContentView, true)
        }
        if (srcImg != null) setMediaImage(customContentView, srcImg, templateType, false)
    }

    /**
     * Used to set media background color
     * to the media component based on the dark/light theme.
     * */
    private fun setMediaBackgroundColor(customBigContentView: RemoteViews, media: Media) {
        val darkBackground = media.backgroundDarkMode
        val background = media.background
        // Same dark/light choice as for sources. With no color at all, the background is left as
        // the layout defines it.
        val bgColor = if (context.isDarkMode && !darkBackground.isNullOrEmpty()) {
            darkBackground
        } else if (!background.isNullOrEmpty()) background else null
        bgColor?.also {
            // RemoteViews.setInt calls the view's setBackgroundColor(int) by method name.
            customBigContentView
                .setInt(R.id.media_01, "setBackgroundColor", ColorConverter.toColorInt(convertColor(it)))
        }
    }

    private fun setMedia2BackgroundColor(customBigContentView: RemoteViews) {
        // The audio fallback background is always black in dark mode and white otherwise.
        val bgColor = if (context.isDarkMode) "#000000" else "#FFFFFF"
        customBigContentView.setInt(
            R.id.alternative_audio,
            "setBackgroundColor",
            ColorConverter.toColorInt(convertColor(bgColor))
        )
    }

    private fun buildAudioNotification(media: Media, customContentView: RemoteViews) {
        if (media == extended?.media02) {
            // Reuses the extended source bitmap cached under "extended<id>", which is the key
            // setBitmapImage builds from EXTENDED_TYPE. The result is null if that image has not
            // loaded yet.
            val bitmapImageView = BitmapCacheManager.getBitmapFromMemoryCache("extended$notificationId")
            setBitmapImage(customContentView, bitmapImageView)
        } else buildNotification()
    }

    /**
     * Used to set the extended template and to display the notification.
     * */
    private fun setExtended(template: Template, messageData: Map<String, String>) {
        extended = template.extended
        bigContentView = makeBigContentView(extended)
        // Example action string: "extended_containeropen_count", bound to main_container.
        setRichPushOpenCountEvent(
            context,
            notificationId,
            bigContentView,
            "$EXTENDED_CONTAINER_ACTION$ACTION_TYPE_OPEN_COUNT",
            R.id.main_container,
            messageData
        )
        // Posts as soon as the big view exists, with contentView from setBanner if the banner was
        // valid.
        channelId?.also { buildNotification(it) }
    }

    /**
     * Used to set the banner template.
     * */
    private fun setBanner(template: Template, messageData: Map<String, String>) {
        // Unlike setExtended, this step builds the view but does not post.
        banner = template.banner
        contentView = makeContentView(banner)
        // Example action string: "banner_containerlaunch_app".
        setRichPushOpenCountEvent(
            context,
            notificationId,
            contentView,
            "$BANNER_CONTAINER_ACTION$ACTION_TYPE_LAUNCH_APP",
            R.id.main_container,
            messageData
        )
    }

    /**
     * Used to build the content view of the rich push notification.
     * */
    private fun makeContentView(ban: Banner?): RemoteViews {
        // The layout is chosen from the banner id alone.
        val template = getTemplateLayout(ban?.id)
        val customContentView = RemoteViews(context.packageName, template)

        ban?.media01?.let { media01 ->
            if (media01.type == MEDIA_TYPE_IMAGE) {
                // The banner's preload value can later be overwritten by an extended image.
                isPreloadMedia = media01.preload
                setMediaBackgroundColor(customContentView, media01)
                setAlternativeTextProperty(
                    context, customContentView, media01, R.id.image_loading_fail_text
                )
                customContentView.setOnClickPendingIntent(
                    R.id.media_01,
                    getMediaPendingIntent(
                        context, notificationId,
                        messageData.orEmpty(), media01
                    )
                )
                // Placeholder then source, the same order as in setMediaComponent.
                setPlaceholderImage(customContentView, media01, BANNER_TYPE)
                setMediaSource(customContentView, media01, BANNER_TYPE)
            }
            // A content description is set for any media type that has an action type.
            media01.action?.type?.also {
                setContentDescription(context, customContentView, R.id.image_media_01, it)
            }
        }
        ban?.text01?.let {
            setTextProperty(
                context,
                customContentView,
                it,
                R.id.text_01,
                R.id.text_container_01
            )
        }
        ban?.text02?.let {
            setTextProperty(
                context,
                customContentView,
                it,
                R.id.text_02,
                R.id.text_container_02
            )
        }
        return customContentView
    }

    /**
     * Used to set the notification ID of the RichPushNotification.
     * The default one is generated from [System.currentTimeMillis].
     * */
    internal fun setNotificationId(notificationId: Int) {
        // The id feeds cache keys, preference keys, intents and the posted notification, so set it
        // before showing.
        this.notificationId = notificationId
    }

    /**
     * Used to set time to display notification timestamp to the RichPushNotification.
     * The default one is generated from [System.currentTimeMillis].
     * */
    internal fun setTimeStamp(timestamp: Long) {
        // Read by every build, so a change applies only to later posts.
        this.timestamp = timestamp
    }

    /**
     * Used to set preloading of media attachments
     * for the RichPushNotification.
     * By default the value will be "false"
     * */
    internal fun setPreloadMedia(isPreloadMedia: Boolean) {
        // Later overwritten by the preload value of any image media01 in the payload, and forced
        // false after a button press.
        this.isPreloadMedia = isPreloadMedia
    }

    internal fun isPreloadMedia() = isPreloadMedia

    companion object {
        const val RICH_TEMPLATE_KEY = "_rich_template"
        const val MEDIA_ACTION = "com.valvilio.tech.mobile.push.rich.media_action"
        const val BUTTON_01_ACTION = "com.valvilio.tech.mobile.push.rich.button_01_action"
        const val BUTTON_02_ACTION = "com.valvilio.tech.mobile.push.rich.button_02_action"
        const val BUTTON_03_ACTION = "com.valvilio.tech.mobile.push.rich.button_03_action"
        const val RICH_PUSH_ACTION = "com.valvilio.tech.mobile.push.rich.action"
        const val ACTION_TYPE_LAUNCH_APP = "launch_app"
        const val ACTION_TYPE_NO_ACTION = "no_action"
        const val ACTION_TYPE_LINK = "link"
        const val ACTION_TYPE_CALLBACK = "callback"
        const val ACTION_TYPE_OPEN_COUNT = "open_count"
        private const val BANNER_TYPE = "banner"
        private const val EXTENDED_TYPE = "extended"
        private const val MEDIA_TYPE_IMAGE = "image"
        const val MEDIA_TYPE_AUDIO = "audio"
        /**
         * Size in bytes above which a bitmap is resized before caching.
         */
        private const val MAX_BYTE_LIMIT = 2500000
        /**
         * Divisor that turns milliseconds into seconds for the default notification id.
         */
        private const val TIME_MS = 1000
        /**
         * Passed with TimeUnit.SECONDS, so this value means 10 seconds.
         */
        private const val CONNECT_TIMEOUT_MS = 10L
        private const val WRITE_TIMEOUT_MS = 10L
        /**
         * Passed with TimeUnit.SECONDS, so this value means 30 seconds.
         */
        private const val READ_TIMEOUT_MS = 30L
        const val BANNER_CONTAINER_ACTION = "banner_container"
        private const val EXTENDED_CONTAINER_ACTION = "extended_container"
    }
}
