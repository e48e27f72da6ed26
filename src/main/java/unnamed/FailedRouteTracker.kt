/*
 * Keeps a set of failed routes, and adding, removing or checking a route each lock the tracker
 * instance.
 */
package unnamed

import java.util.LinkedHashSet

class FailedRouteTracker {
    /**
     * Keeps insertion order, and a route added twice is stored once.
     */
    val failedRoutes: MutableSet<Route> = LinkedHashSet()

    @Synchronized
    fun removeFailedRoute(route: Route) {
        failedRoutes.remove(route)
    }

    @Synchronized
    fun addFailedRoute(failedRoute: Route) {
        failedRoutes.add(failedRoute)
    }

    @Synchronized
    fun isRouteFailed(route: Route): Boolean {
        return failedRoutes.contains(route)
    }
}
