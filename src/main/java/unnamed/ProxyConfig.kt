/*
 * Mutable, subclassable holder for an optional proxy and a connection limit, four by default.
 */
package unnamed

import java.net.Proxy

open class ProxyConfig {
    var proxy: Proxy? = null
    var maxConnections: Int = 4
}
