// Stand-in for the sign-in SDK's service-client registry contract (no file in the tree): the
// cookie storages of the services the app signs in to, handed to the session manager as its
// CookieContract (all = the per-service storages). The sign-in SDK is not rebuilt.
package unnamed

interface ServiceClientRegistryApi : CookieContract {
    fun getClients(): Map<String, CookieStorage>

    override val all: Map<String, CookieStorage>
        get() = getClients()
}
