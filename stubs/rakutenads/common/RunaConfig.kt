// Stand-in for the ad SDK maker's common module (not served): the ad server's base URL.
package rakutenads.common

object RunaConfig {
    /** Where ad requests go; the app or a test points it at a server of its own. */
    @JvmStatic
    var baseUrl: String = "http://localhost:8080"
}
