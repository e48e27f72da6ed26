package com.valvilio.android.ads.core.api.service.ssl

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext

/**
 * HTTPS settings that image requests apply to their connections; null keeps the connection's own.
 */
object HttpsConnectionConfig {
    var hostnameVerifier: HostnameVerifier? = null
    var sslContext: SSLContext? = null
}
