/*
 * Lazily gives each view one ImageRequestTracker, stored as a tag, registered for attach events,
 * created under the view's lock.
 */
package unnamed

import android.view.View

internal val View.requestManager: ImageRequestTracker
  get() = (getTag(R.id.coil3_request_manager) as? ImageRequestTracker)
    ?: synchronized(this) {
      (getTag(R.id.coil3_request_manager) as? ImageRequestTracker)
        ?: ImageRequestTracker(this).also {
          addOnAttachStateChangeListener(it)
          setTag(R.id.coil3_request_manager, it)
        }
    }
