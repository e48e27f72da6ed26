package com.valvilio.tech.mobile.push.model

/**
 * Whether the device receives pushes of a push type. The deny-type APIs carry it as its [value]:
 * 0 accepts, 1 denies.
 */
enum class FilterType(val value: Int) {
    ACCEPT(0),
    DENY(1);

    companion object {
        /** The filter type of [value]; any other integer is not one. */
        @JvmStatic
        fun fromInteger(value: Int): FilterType =
            entries.firstOrNull { it.value == value }
                ?: throw IllegalArgumentException("Unknown filter type: $value")
    }
}
