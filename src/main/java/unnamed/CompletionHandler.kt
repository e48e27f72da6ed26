package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * Reports a Pitari fetch's completion on the caller's looper: the repository's messageWhat is a
 * success, any other message fails with the throwable it carries.
 */
class CompletionHandler(
    looper: Looper,
    private val repository: ExperimentFeatureRepository,
    private val onCompleteListener: CompletionCallback
) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        if (msg.what == repository.messageWhat) {
            onCompleteListener.onComplete(true)
        } else {
            onCompleteListener.onComplete(false, msg.obj as? Throwable)
        }
    }
}
