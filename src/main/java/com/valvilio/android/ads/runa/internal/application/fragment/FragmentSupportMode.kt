package com.valvilio.android.ads.runa.internal.application.fragment

/**
 * Which fragment library an activity's fragments can be observed through.
 */
enum class FragmentSupportMode {
    ANDROIDX,
    NORMAL,
    NOT_SUPPORTED
}
