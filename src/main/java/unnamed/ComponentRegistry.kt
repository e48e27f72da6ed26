/*
 * Collects the parts an image request uses: interceptors, mappers, keyers, and fetcher and decoder
 * factories, most paired with the KClass of data they accept. A Builder gathers these parts and
 * wraps the fetcher and decoder factories in suppliers. Those suppliers run only when fetchers or
 * decoders is first read, and the registry then drops them. key, map, newFetcher and newDecoder
 * walk their lists in the order the parts were added. newFetcher and newDecoder also return the
 * index of the factory that matched, so a caller can resume the search after it.
 */
package unnamed

import kotlin.jvm.JvmOverloads
import kotlin.reflect.KClass

/**
 * Holds the interceptors, mappers, keyers, fetcher factories and decoder factories.
 */
class ComponentRegistry private constructor(
    internal val interceptors: List<ResponseInterceptor>,
    internal val mappers: List<Pair<Transformer<out Any, *>, KClass<out Any>>>,
    internal val keyers: List<Pair<DataKeyResolver<out Any>, KClass<out Any>>>,
    lazyFetcherFactories: List<() -> List<Pair<Fetcher.Factory<out Any>, KClass<out Any>>>>,
    lazyDecoderFactories: List<() -> List<Decoder2.DecoderFactory>>,
) {

    /**
     * This is a var so the lazy block can clear it once resolved; until then the supplier lambdas
     * stay referenced.
     */
    private var fetcherFactories = lazyFetcherFactories
    private var decoderFactories = lazyDecoderFactories

    internal val fetchers: List<Pair<Fetcher.Factory<out Any>, KClass<out Any>>> by lazy {
        val factories = ArrayList<Pair<Fetcher.Factory<out Any>, KClass<out Any>>>()
        val lazyFactories = fetcherFactories
        // Suppliers run in the order they were added and their results are joined, so factories
        // added earlier are tried first.
        for (i in 0 until lazyFactories.size) {
            factories.addAll(lazyFactories[i]())
        }
        // Resolved once; the suppliers are no longer kept.
        fetcherFactories = emptyList()
        factories
    }

    internal val decoders: List<Decoder2.DecoderFactory> by lazy {
        val factories = ArrayList<Decoder2.DecoderFactory>()
        val lazyFactories = decoderFactories
        for (i in 0 until lazyFactories.size) {
            factories.addAll(lazyFactories[i]())
        }
        // Resolved once; the suppliers are no longer kept.
        decoderFactories = emptyList()
        factories
    }

    /**
     * Creates a registry that holds no components at all.
     */
    constructor() : this(emptyList(), emptyList(), emptyList(), emptyList(), emptyList())

    /**
     * Returns the key of the first keyer that handles [data] and yields a non-null key.
     */
    fun key(data: Any, options: RequestOptions): String? {
        val keyers = keyers
        for (i in 0 until keyers.size) {
            val (keyer, type) = keyers[i]
            // A keyer whose type does not match is skipped, and a match that returns null lets the
            // next keyer try. For example, with keyers for String and then Any, a String that the
            // first keyer maps to null is keyed by the second.
            if (type.isInstance(data)) {
                @Suppress("UNCHECKED_CAST")
                val key = (keyer as DataKeyResolver<Any>).resolveKey(data, options)
                if (key != null) return key
            }
        }
        return null
    }

    /**
     * Passes [data] through every mapper whose type matches the current value.
     */
    fun map(data: Any, options: RequestOptions): Any {
        var mappedData = data
        val mappers = mappers
        for (i in 0 until mappers.size) {
            val (mapper, type) = mappers[i]
            // Each mapper sees the output of the mappers before it, so a mapper from A to B and a
            // later mapper for B both apply. A null result keeps the current value.
            if (type.isInstance(mappedData)) {
                @Suppress("UNCHECKED_CAST")
                val mapped = (mapper as Transformer<Any, *>).transform(mappedData, options)
                if (mapped != null) mappedData = mapped
            }
        }
        return mappedData
    }

    fun newBuilder(): Builder = Builder(this)

    @JvmOverloads
    fun newDecoder(
        result: SourceResult,
        options: RequestOptions,
        imageLoader: ImageLoader,
        startIndex: Int = 0,
    ): Pair<Decoder2, Int>? {
        // Reading decoders here runs the suppliers on first use. If a caller got index 1 back, it
        // can pass 2 so that only later factories are tried.
        for (index in startIndex until decoders.size) {
            val decoder = decoders[index].create(result, options, imageLoader)
            if (decoder != null) return decoder to index
        }
        return null
    }

    @JvmOverloads
    fun newFetcher(
        data: Any,
        options: RequestOptions,
        imageLoader: ImageLoader,
        startIndex: Int = 0,
    ): Pair<Fetcher, Int>? {
        // Here each factory must also match the data's type before it is asked, unlike decoders; a
        // factory that returns null hands off to the next one.
        for (index in startIndex until fetchers.size) {
            val (factory, type) = fetchers[index]
            if (type.isInstance(data)) {
                @Suppress("UNCHECKED_CAST")
                val fetcher = (factory as Fetcher.Factory<Any>).create(data, options, imageLoader)
                if (fetcher != null) return fetcher to index
            }
        }
        return null
    }

    class Builder(registry: ComponentRegistry) {
        private val interceptors: MutableList<ResponseInterceptor>
        private val mappers: MutableList<Pair<Transformer<out Any, *>, KClass<out Any>>>
        private val keyers: MutableList<Pair<DataKeyResolver<out Any>, KClass<out Any>>>
        val lazyFetcherFactories: MutableList<() -> List<Pair<Fetcher.Factory<out Any>, KClass<out Any>>>>
        val lazyDecoderFactories: MutableList<() -> List<Decoder2.DecoderFactory>>

        init {
            // The lists are copied so the builder can change without touching the source registry.
            // Reading fetchers and decoders below forces that registry to resolve its suppliers.
            interceptors = registry.interceptors.toMutableList()
            mappers = registry.mappers.toMutableList()
            keyers = registry.keyers.toMutableList()
            val fetcherSuppliers = ArrayList<() -> List<Pair<Fetcher.Factory<out Any>, KClass<out Any>>>>()
            for (fetcherFactory in registry.fetchers) {
                // Each resolved factory is wrapped again as a one-element supplier, so copied
                // entries take the same form as newly added ones.
                fetcherSuppliers.add { listOf(fetcherFactory) }
            }
            lazyFetcherFactories = fetcherSuppliers
            val decoderSuppliers = ArrayList<() -> List<Decoder2.DecoderFactory>>()
            for (decoderFactory in registry.decoders) {
                decoderSuppliers.add { listOf(decoderFactory) }
            }
            lazyDecoderFactories = decoderSuppliers
        }

        fun addDecoderFactory(factory: Decoder2.DecoderFactory): Builder = apply {
            lazyDecoderFactories.add { listOf(factory) }
        }

        fun <T : Any> addFetcherFactory(factory: Fetcher.Factory<T>, type: KClass<T>): Builder = apply {
            lazyFetcherFactories.add { listOf(factory to type) }
        }

        fun addInterceptor(interceptor: ResponseInterceptor): Builder = apply {
            interceptors.add(interceptor)
        }

        fun <T : Any> addKeyer(keyer: DataKeyResolver<T>, type: KClass<T>): Builder = apply {
            keyers.add(keyer to type)
        }

        fun <T : Any> addMapper(mapper: Transformer<T, *>, type: KClass<T>): Builder = apply {
            mappers.add(mapper to type)
        }

        /**
         * The supplier is not called until the built registry first reads decoders.
         */
        fun addDecoderFactories(factory: () -> List<Decoder2.DecoderFactory>): Builder = apply {
            lazyDecoderFactories.add(factory)
        }

        fun addFetcherFactories(
            factory: () -> List<Pair<Fetcher.Factory<out Any>, KClass<out Any>>>
        ): Builder = apply {
            lazyFetcherFactories.add(factory)
        }

        /**
         * Each build makes a separate registry with its own lazy resolution. A supplier shared by
         * several builds runs once in each registry that reads it.
         */
        fun build(): ComponentRegistry = ComponentRegistry(
            interceptors.toImmutableList(),
            mappers.toImmutableList(),
            keyers.toImmutableList(),
            lazyFetcherFactories.toImmutableList(),
            lazyDecoderFactories.toImmutableList(),
        )
    }
}
