/*
 * Returns a main-thread scope that is cancelled on the first detach from a window. The listener
 * then removes itself, so later attaches do nothing. A view that never detaches never cancels the
 * scope.
 */
package unnamed

import android.view.View
import androidx.annotation.MainThread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * [View]が[android.view.Window]からデタッチされた時にキャンセルされる[CoroutineScope]を作成します。
 */
@MainThread
fun View.createViewScope(): CoroutineScope {
  val scope = MainScope()
  addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
    }

    override fun onViewDetachedFromWindow(view: View) {
      scope.cancel()
      view.removeOnAttachStateChangeListener(this)
    }
  })
  return scope
}
