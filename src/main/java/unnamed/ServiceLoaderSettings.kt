/*
 * Looks up serviceLoaderEnabledKey in the defaults' component registry to answer the flag.
 */
package unnamed

val serviceLoaderEnabledKey = ServiceKey(true)

fun Options.isServiceLoaderEnabled(): Boolean {
  return defaults.componentRegistry.resolveFromRegistry(serviceLoaderEnabledKey)
}
