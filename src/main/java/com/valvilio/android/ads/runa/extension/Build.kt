/*
 * Holds the extension library's SDK name and version as compile-time constants.
 */
package com.valvilio.android.ads.runa.extension

internal object Build {
    const val SDK_VERSION = "1.9.4"
    const val SDK_NAME = "runa-extension"
}
