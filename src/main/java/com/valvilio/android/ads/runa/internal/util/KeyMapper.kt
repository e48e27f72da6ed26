package com.valvilio.android.ads.runa.internal.util

import com.valvilio.android.ads.runa.Delegator
import java.util.Locale

/**
 * The key each [com.valvilio.android.ads.runa.internal.presentation.view.MappedKey] constant is
 * stored under, looked up by the constant's upper-case name.
 */
internal object KeyMapper {
    fun keyOf(name: String): String? =
        Delegator.values().firstOrNull { it.name.uppercase(Locale.getDefault()) == name }?.mappedKey
}
