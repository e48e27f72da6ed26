package unnamed

import unnamed.ServiceMap.ServiceKey

internal fun <T> ImageOptions.extensionOrComponentOrDefault(key: ServiceKey<T>): T {
    // own value first, then the value from the defaults, then the key's default
    val value = extras.get(key) ?: defaults.extras.get(key) ?: key.default

    return value
}

/**
 * Checks only this holder's extras, not any defaults, before falling back to the key's default.
 */
internal fun <T> ExtrasHolder.valueOrDefault(key: ServiceKey<T>): T {
    return extras.get(key) ?: key.default
}

internal fun <T> ServiceMap.getOrDefault(key: ServiceKey<T>): T {
    return get(key) ?: key.default
}
