package com.valvilio.android.ads.runa

import com.valvilio.android.ads.runa.internal.presentation.view.MappedKey

/**
 * What an ad view hands over to its container: a carousel's nested ads let the carousel handle
 * their clicks. Each constant is put into the nested ad's properties under its [mappedKey].
 */
enum class Delegator(override val mappedKey: String) : MappedKey {
    ClickDelegation("c11c51790bac6cbee0e0483576148145")
}
