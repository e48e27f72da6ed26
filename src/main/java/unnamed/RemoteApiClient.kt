package unnamed

/**
 * Sends the Pitari SDK's requests (HttpRemoteApiClient); every request carries the app's name and
 * version as default headers.
 */
abstract class RemoteApiClient(appName: String?, appVersion: String?) {
    protected val defaultHeaders: Map<String, String?> = mapOf("appName" to appName, "appVersion" to appVersion)

    abstract fun request(
        url: String,
        queryParameter: Map<String, String?>?,
        additionalHeaders: Map<String, String?>,
        remoteApiCallback: RemoteApiCallback
    )
}
