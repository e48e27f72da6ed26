/*
 * Pairs an address with a proxy and a concrete socket address. Routes are equal and hash alike
 * only when all three match, while the string form shows just the socket address.
 */
package unnamed

import java.net.InetSocketAddress
import java.net.Proxy

class Route(
    @get:JvmName("address") val address: Address, @get:JvmName("proxy") val proxy: Proxy, @get:JvmName("socketAddress") val socketAddress: InetSocketAddress) {
    /**
     * Returns true if the address's k() value is set and this route uses an HTTP proxy.
     */
    val isUsingHttpProxy: Boolean
        get() = address.k() != null && proxy.type() === Proxy.Type.HTTP

    override fun equals(other: Any?): Boolean {
        return other is Route && other.address == address && other.proxy == proxy && other.socketAddress == socketAddress
    }

    override fun hashCode(): Int {
        // Starts at 17 and folds in each field with multiplier 31, in the same field order as
        // equals.
        var result = 17
        result = 31 * result + address.hashCode()
        result = 31 * result + proxy.hashCode()
        result = 31 * result + socketAddress.hashCode()
        return result
    }

    override fun toString(): String {
        return "Route{$socketAddress}"
    }

}
