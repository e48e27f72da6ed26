package unnamed

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import android.provider.Settings

/**
 * Watches the system settings for volume changes and reports the music stream's volume, so that
 * the video players mute and unmute with the device's volume.
 */
object ObserverRegistry {

    /**
     * Registers an observer of the system settings that calls [onVolumeChanged] on [handler] with
     * the current music volume each time a setting changes. Keep the returned observer to
     * [unregister] it.
     */
    fun register(context: Context, handler: Handler, onVolumeChanged: (Int) -> Unit): ContentObserver {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val observer = object : ContentObserver(handler) {
            override fun onChange(selfChange: Boolean) {
                onVolumeChanged(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
            }
        }
        context.contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, observer)
        return observer
    }

    fun unregister(context: Context, observer: ContentObserver) {
        context.contentResolver.unregisterContentObserver(observer)
    }
}
