/*
 * Loads every Plugin implementation through ServiceLoader with Plugin's own class loader, once, on
 * first access.
 */
package unnamed

import java.util.ServiceLoader

object PluginRegistry {
    
    val plugins: List<Plugin> = ServiceLoader
        .load(Plugin::class.java, Plugin::class.java.classLoader).toList()
}
