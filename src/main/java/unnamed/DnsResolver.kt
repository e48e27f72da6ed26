/*
 * Abstracts hostname lookup behind an interface whose SYSTEM instance resolves through
 * InetAddress.getAllByName and returns all addresses as a list.
 */
package unnamed

import java.net.InetAddress
import java.net.UnknownHostException

interface DnsResolver {
    @Throws(UnknownHostException::class)
    fun lookup(hostname: String): List<InetAddress>

    companion object {
        // JvmField exposes SYSTEM to Java as a plain static field.
        @JvmField
        val SYSTEM: DnsResolver = SystemResolver()
        class SystemResolver : DnsResolver {
            @Throws(UnknownHostException::class)
            override fun lookup(hostname: String): List<InetAddress> {
                return try {
                    InetAddress.getAllByName(hostname).toList()
                } catch (e: NullPointerException) {
                    throw UnknownHostException("Broken system behaviour for dns lookup of $hostname").apply {
                        initCause(e)
                    }
                }
            }
        }
    }
}
