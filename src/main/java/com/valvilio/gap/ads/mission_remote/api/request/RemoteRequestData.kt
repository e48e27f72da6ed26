package com.valvilio.gap.ads.mission_remote.api.request

/**
 * Blank or null lastModified and etag are treated as absent, so no conditional header is sent.
 */
internal data class RemoteRequestData(
    /**
     * Remote Resources REST URL
     */
    val url: String,
    /**
     * Remote Resources Filename
     */
    val file: String,
    /**
     * Local Last-Modified Header Value
     */
    val lastModified: String?,
    /**
     * Local Etag Header Value
     */
    val etag: String?
)
