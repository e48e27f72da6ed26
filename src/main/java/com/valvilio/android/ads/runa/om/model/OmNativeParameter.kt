/*
 * Holds a vendor's key, URL and optional parameter, plus a script URL with a fixed default.
 */
package com.valvilio.android.ads.runa.om.model

import java.net.URL

data class OmNativeParameter(

    val vendorKey: String,

    val vendorUrl: URL,

    val vendorParameter: String?,

    val scriptUrl: URL = URL("https://storage.googleapis.com/rssp-dev-cdn/sdk/js/omsdk-v1-1.4.3.js")
)
