/*
 * Declares an attribute key for a mutable Marker-keyed map, plus a one-element default set.
 */
package unnamed

public val engineCapabilitiesKey: AttributeKey<MutableMap<Marker<*>, Any>> =
    AttributeKey("EngineCapabilities")

public val defaultPlugins: Set<io.ktor.client.plugins.h.b> = setOf(io.ktor.client.plugins.h.d)
