package unnamed

import javax.inject.Provider

/**
 * Hands out the web view's link interceptors by the interceptor interface they are bound under,
 * in the shape of the app's navigator factory: an exact key first, else the first bound key that
 * is a subtype of the requested one; null when none is bound.
 */
class LinkInterceptorFactory(
    private val map: Map<Class<out LinkInterceptor>, @JvmSuppressWildcards Provider<LinkInterceptor>>,
) {

    fun <T : LinkInterceptor> get(modelClass: Class<T>): T? {
        val creator = map[modelClass]
            ?: map.entries.firstOrNull { (key, _) -> modelClass.isAssignableFrom(key) }?.value
        @Suppress("UNCHECKED_CAST")
        return creator?.get() as T?
    }

    inline fun <reified T : LinkInterceptor> get(): T? = get(T::class.java)
}
