package jp.co.valvilio.lib.extensions

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Operator extension to populate the Map in suppressed syntax.
 * It only holds the value if the value isn't null.
 */
fun <K, V> MutableMap<K, V>.putIfExists(key: K, value: V?) {
    // A null value leaves any existing entry for the key untouched.
    value?.let {
        this[key] = it
    }
}

/**
 * Operator extension to populate the Map in suppressed syntax.
 * It removes the key if the value is null or adds if not null.
 */
fun <K, V> MutableMap<K, V>.putOrRemoveIfNull(key: K, value: V?) {
    value?.let {
        this[key] = it
    } ?: kotlin.run {
        this.remove(key)
    }
}

/**
 * Operator extension to convert mapped values into JSON-formatted string
 *
 * {"key":"value","key1":"value1"}
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
fun Map<*, *>.toJsonString(): String {
    // Every value is written as a quoted string, so 1 and null become "1" and "null".
    return entries.joinToString(",", "{", "}") {
        "\"${it.key}\":\"${it.value}\""
    }
}
