/*
 * Stand-in for the Braze SDK's custom event properties (not served by any registry): the
 * non-null values of the given map, kept in memory.
 */
package com.braze.models.outgoing

class BrazeProperties(properties: Map<String, Any?> = emptyMap()) {

    val properties: Map<String, Any> = properties.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
}
