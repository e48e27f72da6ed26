package unnamed

/**
 * A JavaScript interface of the mini app's web view that passes the page's events on to a
 * listener; the fragment sets the listener before the first page loads.
 */
interface EventListenerOwner {
    var eventListener: WebViewEventListener?
}
