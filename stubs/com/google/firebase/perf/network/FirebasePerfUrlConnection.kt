// Stand-in for Firebase Performance Monitoring (not served): measures nothing and hands the
// connection back as it is.
package com.google.firebase.perf.network

import java.net.URLConnection

object FirebasePerfUrlConnection {
    @JvmStatic
    fun instrument(connection: URLConnection): URLConnection = connection
}
