package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * Custom handler that listen to any completed message and notify through the callback.
 */
class CallbackHandler(
    looper: Looper,
    val config: ExperimentFeatureRepository,
    val callback: CompletionCallback
) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when (msg.what) {
            // A when branch matches in order, so if messageWhat were 0, success would win.
            config.messageWhat -> callback.onComplete(true)
            // obj must be a Throwable or null, otherwise the cast throws. Any other what value is
            // ignored.
            0 -> callback.onComplete(false, msg.obj as Throwable?)
        }
    }
}
