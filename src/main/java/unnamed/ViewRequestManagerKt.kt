package unnamed

import android.view.View

/**
 * Tag is checked again under the view's lock so only one tracker per view is created.
 */
internal val View.requestManager: ImageRequestTracker
  get() = (getTag(ResourceIds.coil3_request_manager) as? ImageRequestTracker)
    ?: synchronized(this) {
      (getTag(ResourceIds.coil3_request_manager) as? ImageRequestTracker)
        ?: ImageRequestTracker(this).also {
          addOnAttachStateChangeListener(it)
          setTag(ResourceIds.coil3_request_manager, it)
        }
    }
