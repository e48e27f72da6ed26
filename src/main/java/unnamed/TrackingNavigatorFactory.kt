package unnamed

/**
 * Gives the navigation handler registered for a [NavigationAction] class, or null when none is.
 */
interface TrackingNavigatorFactory {
    fun <T : NavigationAction> get(modelClass: Class<T>): TrackingNavigator?
}
