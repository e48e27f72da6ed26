package unnamed

import javax.inject.Provider
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * A class that provides a list of [NamedInterface] instances using [Provider].
 *
 * @property map a map of class to a provider for a class extending [NamedInterface].
 */
@IgnoreTestReportGenerated(reason = "This is DI Factory")
open class ModuleProviderList(
    private val map: MutableMap<Class<out NamedInterface>,
        @JvmSuppressWildcards Provider<NamedInterface>>
) : ItemListProvider {

    override val items: List<NamedInterface>
        get() {
            // Every provider is queried on each read, and the list follows the map's iteration
            // order.
            return map.values.map { it.get() }
        }
}
