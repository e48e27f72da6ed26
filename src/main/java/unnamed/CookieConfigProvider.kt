/*
 * Builds a cookie configuration from service, which must be assigned before
 * createCookieConfiguration or the lateinit read throws.
 */
package unnamed

import r10.one.auth.RaCookieConfiguration

public class CookieConfigProvider {

    public lateinit var service: String

    public fun createCookieConfiguration(): RaCookieConfiguration {
        return RaCookieConfiguration(service)
    }
}
