/*
 * Wraps an HttpCall.Factory in CallFactoryNetworkClient to get a RequestExecutor, and factory()
 * gives ViewHolderFactory.Factory a lambda that builds the default executor.
 */
package unnamed

fun defaultRequestExecutor(): RequestExecutor
    = HttpClient().create()

fun HttpCall.Factory.create(): RequestExecutor
    = CallFactoryNetworkClient(
        callFactory = this
    )

@JvmName("factory")
fun factory(): ViewHolderFactory.Factory
    = ViewHolderFactory.Factory({
        defaultRequestExecutor()
    })
