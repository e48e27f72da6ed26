package unnamed

import androidx.viewbinding.ViewBinding

/**
 * Base of the search result rows whose helper binds a whole view section (product filter, visual
 * banner, Rakuma widget, shipping disclaimer); tracking works as in [ImpressionTracker].
 */
abstract class BaseViewBinder<Binding : ViewBinding> : ImpressionTracker<Binding>()
