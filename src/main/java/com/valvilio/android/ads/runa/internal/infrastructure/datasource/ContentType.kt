package com.valvilio.android.ads.runa.internal.infrastructure.datasource

/**
 * The parts of a Content-Type header value ("text/html; charset=utf-8"): its MIME type and the
 * charset parameter, null where the header or the part is missing.
 */
internal val String?.mimeType: String?
    get() = this?.substringBefore(';')?.trim()?.takeIf { it.isNotEmpty() }

internal val String?.encoding: String?
    get() = this?.split(';')
        ?.map { it.trim() }
        ?.firstOrNull { it.startsWith("charset=", ignoreCase = true) }
        ?.substringAfter('=')
        ?.trim('"', ' ')
        ?.takeIf { it.isNotEmpty() }
