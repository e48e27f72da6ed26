package unnamed

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import android.provider.Settings

/**
 * Watches the system settings, where the device volume lives, and reports the media volume each
 * time they change.
 */
object VolumeObserverHelper {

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
