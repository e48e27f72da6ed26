/*
 * Turns finished OpenTelemetry spans into analytics events, one per span. trackSpans looks up
 * device facts once per batch: the local IPv4 address and the network type. For each span it then
 * flattens identifiers, timing, events, attributes and status into a map, wraps that with the
 * account id and tracks it as an Event. The helper methods each convert one piece: attributes and
 * events into plain maps, the package into an app label, and connectivity into a transport name.
 * Nothing is sent when the analytics Event class cannot be loaded.
 */
package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.valvilio.tech.mobile.analytics.Event
import io.opentelemetry.api.common.Attributes
import io.opentelemetry.api.trace.StatusCode
import io.opentelemetry.sdk.trace.data.EventData
import io.opentelemetry.sdk.trace.data.SpanData
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.util.Enumeration

class SpanReporter(val version: String, val clientId: String) : EventReporter {
    /**
     * Sent as "acc" in every payload.
     */
    val accountId: Int? = RequestCodes.REQUEST_CODE

    /**
     * Returns the label of the running app, or null when the package manager cannot find its own
     * package name.
     */
    fun getAppName(context: Context): String? {
        val packageManager: PackageManager = context.getPackageManager()
        val applicationInfo: ApplicationInfo = try {
            packageManager.getApplicationInfo(context.getPackageName(), 0)
        } catch (e: PackageManager.NameNotFoundException) {
            return null
        }
        return packageManager.getApplicationLabel(applicationInfo).toString()
    }

    /**
     * Converts each key and value with toString, so typed values such as numbers or lists lose
     * their type in the result.
     */
    fun attributesToMap(attributes: Attributes): MutableMap<String, String?> {
        val map = HashMap<String, String?>()

        val attributeMap = attributes.asMap()
        for (entry in attributeMap.entries) {
            map[entry.key.toString()] = entry.value.toString()
        }

        return map
    }

    /**
     * Walks the interfaces in enumeration order and returns the host address of the first
     * non-loopback IPv4 address. IPv6 addresses are skipped, and it returns null when no interface
     * has a match.
     */
    fun getLocalIpAddress(): String? {
        val en: Enumeration<NetworkInterface?> = NetworkInterface.getNetworkInterfaces()
        while (en.hasMoreElements()) {
            val intf: NetworkInterface? = en.nextElement()
            val enumIpAddr: Enumeration<InetAddress> = intf?.getInetAddresses()!!
            while (enumIpAddr.hasMoreElements()) {
                val inetAddress: InetAddress = enumIpAddr.nextElement()
                if (!inetAddress.isLoopbackAddress() && inetAddress is Inet4Address) {
                    return inetAddress.getHostAddress()
                }
            }
        }
        return null
    }

    /**
     * Returns null when the connectivity service or the active network's capabilities are
     * unavailable, for example when there is no active network.
     */
    fun getNetworkType(context: Context): String? {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

        if (connectivityManager == null) {
            return null
        }

        val activeNetwork = connectivityManager.activeNetwork
        val capabilities =
            connectivityManager.getNetworkCapabilities(activeNetwork) ?: return null

        // Check order decides ties: a network reporting both Wi-Fi and cellular transports yields
        // "wifi". Transports other than these three give null.
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "wired"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
            else -> null
        }
    }

    /**
     * The map is keyed by event name, so when two events share a name only the later one survives.
     * Times go from nanoseconds to microseconds, e.g. 1_500_000 ns becomes 1500.
     */
    fun eventsToMap(events: List<EventData>): MutableMap<String, Any?> {
        val map = HashMap<String, Any?>()

        for (event in events) {
            map.put(event.getName(), mapOf("time" to event.getEpochNanos() / 1000, "attributes" to attributesToMap(event.getAttributes())))
        }

        return map
    }

    /**
     * Referencing Event forces its class to load. If the analytics library is absent, the loading
     * error is caught and reported as false.
     */
    fun isAnalyticsAvailable(): Boolean {
        return try {
            Event
            true
        } catch (e: ClassNotFoundException) {
            // analytics SDK is not on the classpath
            false
        } catch (e: NoClassDefFoundError) {
            // analytics SDK is not on the classpath
            false
        }
    }

    /**
     * Always false, so trackSpans never takes the sync route.
     */
    fun isSyncMode(context: Context): Boolean {
        return false;
    }

    override fun trackSpans(spans: Collection<SpanData>, context: Context) {
        // The address and network type are looked up once and shared by all spans in the batch.
        val syncMode = isSyncMode(context)
        val ipAddress: String? = getLocalIpAddress()
        val network: String? = getNetworkType(context)
        if (isAnalyticsAvailable()) {
            spans.forEach {
                // The route is the event-name suffix: the parent span id in sync mode, otherwise
                // "async", which gives "rat.async".
                val route = if (syncMode) { it.getParentSpanId() } else { "async" }
                // A missing attribute yields null from get, and the template turns that into the
                // text "null".
                val apiLevel = "${it.getAttributes().get(SpanAttributeKeys.apiLevelKey())}"
                val easyId = "${it.getAttributes().get(SpanAttributeKeys.easyIdKey())}"
                val appName = getAppName(context) ?: "<unknown>"
                val ipLocal = ipAddress ?: "<unknown>"
                val networkType = network ?: "<unknown>"
                // An error with a non-blank description reports that description. Every other case
                // reports the lowercased status code, such as "ok", "unset" or "error".
                val err = if (it.getStatus().getStatusCode() == StatusCode.ERROR) {
                    if (it.getStatus().getDescription().isNotBlank()) {
                        it.getStatus().getDescription()
                    } else {
                        it.getStatus().getStatusCode().name.lowercase()
                    }
                } else {
                    it.getStatus().getStatusCode().name.lowercase()
                }

                // Start and end times are divided by 1000, turning epoch nanoseconds into
                // microseconds.
                val data = mapOf<String, Any?>(
                    "trace_id" to it.getTraceId(),
                    "event_name" to it.getName(),
                    "api_level" to apiLevel,
                    "easy_id" to easyId,
                    "version_idsdk" to version,
                    "client_id" to clientId,
                    "app_name" to appName,
                    "ip_local" to ipLocal,
                    "network" to networkType,
                    "span_id" to it.getSpanId(),
                    "span_parent_id" to it.getParentSpanId(),
                    "span_start" to it.getStartEpochNanos() / 1000,
                    "span_end" to it.getEndEpochNanos() / 1000,
                    "span_events" to eventsToMap(it.getEvents()),
                    "span_attributes" to attributesToMap(it.getAttributes()),
                    "span_status" to err,
                    "span_ended" to it.hasEnded()
                )
                // The span data is nested under "cp", beside the account id under "acc".
                val payload: Map<String, Any?> = mapOf("acc" to accountId, "cp" to data)
                val ev = Event("rat.${route}", payload)
                ev.track()
            }
        }
    }
}
