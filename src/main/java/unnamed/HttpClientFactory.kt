package unnamed

import kotlinx.coroutines.Job

fun <T : ProxyConfig> createHttpClient(
    engineFactory: Configurable<out T>,
    block: (HttpClientConfig<T>.() -> Unit)
): HttpClient {
    val config = HttpClientConfig<T>()
    block(config)
    val engine = engineFactory(config.engineConfig)
    return HttpClient(engine, config, true).apply {
        // The engine is closed when the client's job completes; the job must exist.
        coroutineContext[Job]!!.invokeOnCompletion { engine.close() }
    }
}
