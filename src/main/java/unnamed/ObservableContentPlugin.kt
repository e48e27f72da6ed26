/*
 * Installs through its companion Installer, which hands the scope to setupPipeline. That method
 * registers two handlers, and each one returns before calling h when no listener is found.
 */
package unnamed

class ObservableContentPlugin {

    fun setupPipeline(scope: x30) {
        val observeContentHook = IG0("ObservableContent")

        // wrap the outgoing content with the listener stored in the request attributes
        with(scope.i()) {
            j(H40.h.b(), observeContentHook)
            l(observeContentHook) { content ->
                val progressListener = e().c().a(
                    ud.b()
                ) ?: return@l
                h(
                    kC0(
                        content as OutgoingContent,
                        e().g(),
                        progressListener
                    )
                )
            }
        }

        // wrap the response with the listener stored in the call attributes
        scope.h().l(y40.h.a()) { response ->
            val progressListener = response.d().g().a().a(
                ud.a()
            ) ?: return@l

            h(ud.c(response, progressListener))
        }
    }

    companion object Installer : J30<Unit, ObservableContentPlugin> {

        /**
         * The same key instance is returned by key, under the name BodyProgress.
         */
        val pluginKey: M6<ObservableContentPlugin> = M6("BodyProgress")

        override val key: M6<ObservableContentPlugin>
            get() = pluginKey

        /**
         * The configuration block is never run, so each install gets a new instance with no
         * settings.
         */
        override fun b(block: Unit.() -> Unit): ObservableContentPlugin = ObservableContentPlugin()

        override fun a(plugin: ObservableContentPlugin, scope: x30) {
            plugin.setupPipeline(scope)
        }
    }
}
