/*
 * Registers UriComponents as the reducer type, using the factory from UriComponentsFactoryProvider
 * at priority 2.
 */
package unnamed

import kotlin.reflect.KClass

class SearchModelBinding : ReducerBinding<UriComponents> {
    override fun type(): KClass<UriComponents> {
        return UriComponents::class
    }

    override fun factory(): Reducer.Factory {
        return UriComponentsFactoryProvider.factory()
    }

    override fun priority(): Int {
        return 2
    }
}
