/*
 * Receives broadcasts that drive audio playback inside rich push notifications, and the cleanup
 * when such a notification is dismissed. initPlayback handles an AudioCreate intent by parsing the
 * JSON AudioContentParam extra, building a RichPushAudioPlayer and storing both in companion maps
 * keyed by notification id, which outlive any single receiver instance. onReceive then maps play,
 * pause and delete actions, whose suffix carries the notification id, onto the stored player or
 * onto cleanup of cached preferences, bitmaps and players. The muted channel is deleted once the
 * last player is gone.
 */
package com.valvilio.tech.mobile.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.annotation.VisibleForTesting

import com.google.gson.Gson
import com.valvilio.tech.mobile.push.model.richcomponent.AudioContentParam

import unnamed.PreferencesUtil

internal open class RichPushAudioReceiver : BroadcastReceiver() {

    /**
     * Staging slot for the player being built; createRichPushAudioPlayer builds only when it is
     * null, and createAudio resets it to null afterwards, so every AudioCreate yields a new
     * player.
     */
    internal var richPushAudioPlayer: RichPushAudioPlayer? = null
    /**
     * Icon and color handed to the player; when the param leaves them null they keep their
     * previous value, which starts at 0.
     */
    private var smallIconId: Int = 0
    private var colorId: Int = 0
    @VisibleForTesting
    internal var testIntent: Intent? = null
    /**
     * Id of the notification being handled, set by createAudio or parsed from a play or pause
     * action; handleIntent and updateContentView look up both maps with it.
     */
    private var notificationId: String? = null

    private fun createAudio(intent: Intent, context: Context) {
        val audioParam = Gson().fromJson(intent.getStringExtra(AUDIO_CONTENT_PARAM),
                AudioContentParam::class.java)
        notificationId = audioParam.notificationId.toString()
        audioParam.iconId?.let { smallIcon -> smallIconId = smallIcon.toInt() }
        audioParam.colorId?.let { color -> colorId = color.toInt() }
        notificationId?.let { notId ->
            audioContentParamMap[notId] = audioParam
            createRichPushAudioPlayer(context, audioParam)
            richPushAudioPlayer?.let { player ->
                audioPlayerMap[notId] = player
            }
        }

        richPushAudioPlayer = null
    }

    private fun createRichPushAudioPlayer(context: Context, audioParam: AudioContentParam) {
        if (richPushAudioPlayer == null) {
            val intent = Intent(ACTION_AUDIO_PLAY)
            intent.putExtra(ACTION_AUDIO_PLAY, Gson().toJson(audioParam.messageData))
            richPushAudioPlayer = notificationId?.let {
                RichPushAudioPlayer(context, it, intent, MUTED_CHANNEL_ID, smallIconId,
                        colorId, audioParam.url, audioParam.timestamp)
            }
        }
    }

    private fun getNotificationIdFromAction(action: String): String {
        return if (action.startsWith(ACTION_AUDIO_PLAY)) {
            // Strips the action prefix: AudioPlay is 9 characters, so AudioPlay42 gives 42; any
            // other action is treated as AudioPause, which is 10 characters, so AudioPause42 gives
            // 42.
            action.substring(9)
        } else action.substring(10)
    }

    private fun handleIntent(context: Context, action: String, notId: String?) {
        when {
            // Play and pause act only when the action equals the prefix plus the current id,
            // compared ignoring case, and a player for that id exists.
            action.equals(ACTION_AUDIO_PLAY + notId, ignoreCase = true) && audioPlayerMap[notId] != null -> {
                audioPlayerMap[notId]?.playAudio()
            }
            action.equals(ACTION_AUDIO_PAUSE + notId, ignoreCase = true) && audioPlayerMap[notId] != null -> {
                audioPlayerMap[notId]?.pauseAudio()
            }
            action.contains(ACTION_DELETE_NOTIFICATION) -> {
                // 18 is the length of DeleteNotification, so DeleteNotification7 yields id 7; the
                // stored payload and button states go first, then the bitmaps, the audio param and
                // the player.
                removeRichPayloadFromMap(context, action.substring(18))
                clearCachedComponent(context, action.substring(18))
            }
        }
    }

    private fun removeAudioPlayerFromMap(context: Context, notId: String) {
        if (!audioPlayerMap.isEmpty() && audioPlayerMap[notId] != null) {
            audioPlayerMap[notId]?.releaseAudioPlayer()
            audioPlayerMap.remove(notId)
            // Once the last player is released, the muted channel is deleted.
            if (audioPlayerMap.isEmpty()) {
                RichPushComponentUtil.deleteMutedNotificationChannel(context, MUTED_CHANNEL_ID)
            }
        }
    }

    private fun removeCachedBtnStatus(context: Context, notId: String) {
        removeStatus(context, "com.valvilio.tech.mobile.push.rich.button_01_action$notId")
        removeStatus(context, "com.valvilio.tech.mobile.push.rich.button_02_action$notId")
        removeStatus(context, "com.valvilio.tech.mobile.push.rich.button_03_action$notId")
    }

    private fun removeRichPayloadFromMap(context: Context, notId: String) {
        val sharedPrefs = RichPushComponentUtil.getPreferences(context)
        sharedPrefs?.let {
            if (!it.all.isNullOrEmpty()) {
                val payload = it.getString(notId, "")
                if (!payload.isNullOrEmpty()) {
                    it.edit()?.remove(notId)?.apply()
                    removeCachedBtnStatus(context, notId)
                    // When no payload is left in preferences, the dark mode channel is deleted
                    // too.
                    if (it.all.isEmpty()) {
                        RichPushComponentUtil.deleteMutedNotificationChannel(context, DARK_MODE_CHANNEL_ID)
                    }
                }
            }
        }
    }

    private fun removeStatus(context: Context, key: String) {
        val preferenceFileKey = "${context.packageName}.push.button_status"
        if (PreferencesUtil.containsKey(context, preferenceFileKey, key)) {
            PreferencesUtil.removeKey(context, preferenceFileKey, key)
        }
    }

    private fun updateContentView(action: String) {
        if (action.equals(ACTION_AUDIO_CREATE, ignoreCase = true)) {
            // For AudioCreate the id was already set by createAudio within the same initPlayback
            // call.
            val audioContentParam = audioContentParamMap[notificationId]
            audioContentParam?.let {
                audioPlayerMap[notificationId]?.updateContentView(it)
            }
        } else if (action.contains(ACTION_AUDIO_PLAY) || action.contains(ACTION_AUDIO_PAUSE)) {
            notificationId = getNotificationIdFromAction(action)
            if (audioContentParamMap[notificationId] != null) {
                val audioContentParam = audioContentParamMap[notificationId]
                audioContentParam?.let {
                    audioPlayerMap[notificationId]?.updateContentView(it)
                }
            }
        }
    }

    internal fun clearCachedComponent(context: Context, nId: String) {
        // Bitmaps are cached under banner and extended followed by the id.
        BitmapCacheManager.remove("banner$nId")
        BitmapCacheManager.remove("extended$nId")
        if (!audioContentParamMap.isEmpty() && audioContentParamMap[nId] != null)
            audioContentParamMap.remove(nId)
        removeAudioPlayerFromMap(context, nId)
    }

    /**
     * AudioCreate goes through createAudio before updateContentView, because the view update reads
     * the param and player that createAudio stores.
     */
    internal fun initPlayback(context: Context, intent: Intent) {
        intent.action?.let {
            when (it) {
                ACTION_AUDIO_CREATE -> {
                    createAudio(intent, context)
                }
            }
            updateContentView(it)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        intent.action?.let {
            // Must run before handleIntent, because for play and pause this call sets the
            // notificationId that handleIntent matches against.
            updateContentView(it)
            testIntent = intent
            handleIntent(context, it, notificationId)
        }
    }

    companion object {
        const val AUDIO_CONTENT_PARAM = "AudioContentParam"
        const val ACTION_AUDIO_CREATE = "AudioCreate"
        const val ACTION_AUDIO_PLAY = "AudioPlay"
        const val ACTION_AUDIO_PAUSE = "AudioPause"
        const val ACTION_DELETE_NOTIFICATION = "DeleteNotification"

        private const val MUTED_CHANNEL_ID = "MutedChannelId"
        const val DARK_MODE_CHANNEL_ID = "DarkModeChannelId"

        /**
         * Shared by all receiver instances and keyed by notification id; entries are added in
         * createAudio and removed in clearCachedComponent.
         */
        internal val audioPlayerMap = mutableMapOf<String, RichPushAudioPlayer>()
        @VisibleForTesting
        internal val audioContentParamMap = mutableMapOf<String, AudioContentParam>()
    }
}
