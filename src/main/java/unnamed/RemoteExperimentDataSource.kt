package unnamed

/**
 * The Pitari server as the experiment repository sees it (PitariClient).
 */
interface RemoteExperimentDataSource {
    fun setBaseUrl(baseUrl: String?)

    fun setOrgId(orgId: String?)

    fun fetchExperiments(xRead: String?, rpCookie: String?, remoteApiCallback: RemoteApiCallback)
}
