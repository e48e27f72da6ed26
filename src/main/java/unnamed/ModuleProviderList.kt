package unnamed

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * A class that provides a list of [NamedInterface] instances using [InstanceProvider].
 *
 * @property map a map of class to a provider for a class extending [NamedInterface].
 */
@IgnoreTestReportGenerated(reason = "This is DI Factory")
open class ModuleProviderList(
    private val map: MutableMap<Class<out NamedInterface>,
        @JvmSuppressWildcards InstanceProvider<NamedInterface>>
) : ItemListProvider {

    override fun getItems(): List<NamedInterface> {
        // Every provider is queried on each call, and the list follows the map's iteration order.
        return map.values.map { it.get() }
    }
}
