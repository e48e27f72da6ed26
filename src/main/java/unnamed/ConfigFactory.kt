package unnamed

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.okhttp.OkHttpEngine

object ConfigFactory : HttpClientEngineFactory<OkHttpConfig> {
    /**
     * Each call applies block to a new OkHttpConfig and builds an engine on it.
     */
    override fun create(block: OkHttpConfig.() -> Unit): HttpClientEngine {
        val configuration = OkHttpConfig().apply(block)
        return OkHttpEngine(configuration)
    }
}
