/*
 * Creates ApiCall instances by reflection, choosing a constructor whose parameter types match the
 * given arguments. It first looks in ApiCall.InstancePool and, on a miss, tries each public
 * constructor in turn. Convertible results then receive the requested class, and instances whose
 * isSingleton() is true are pooled for the next call. When no constructor fits,
 * IllegalArgumentException is thrown.
 */
package com.valvilio.android.ads.core.api

import com.valvilio.android.ads.core.lang.isEqualType

object ApiClient {

    @JvmStatic
    inline fun <reified T: ApiCall<*>> callWithCache(cacheNamePrefix: String, vararg constructorParams: Any): T {
        val constructors = T::class.java.constructors

        // A pooled instance is returned as is, so constructorParams are ignored once an instance
        // is cached under this prefix.
        val cache = ApiCall.InstancePool.get(cacheNamePrefix, T::class.java)
        if (cache != null) {
            return cache as T
        }

        var apiCall:T? = null

        for (constructor in constructors) {
            val types = constructor.parameterTypes
            // A no-argument constructor fits only when no arguments were passed.
            if (types.isEmpty() && constructorParams.isEmpty()) {
                apiCall = T::class.java.newInstance()
                break
            }

            var match = false
            if (types.size != constructorParams.size) {
                continue
            }

            // Each declared parameter type is compared with the runtime class of the argument in
            // the same position through isEqualType. The first mismatch ends the inner loop with
            // match false, so the outer loop moves to the next constructor.
            for ((list) in types.withIndex()) {
                match = types[list].isEqualType(constructorParams[list]::class.java)
                if (!match) {
                    break
                }
            }
            if (match) {
                apiCall = T::class.java.getConstructor(*types).newInstance(*constructorParams)
                break
            }
        }

        if (apiCall != null) {
            if (apiCall is Convertible<*>) {
                // ConvertibleApiRequest reads the types of this class to pick its body converters,
                // so it needs the class before it runs.
                apiCall.klass(T::class.java)
            }
            if (apiCall.isSingleton()) {
                ApiCall.InstancePool.cache(cacheNamePrefix, apiCall)
            }
            return apiCall
        } else {
            throw IllegalArgumentException("It are incorect arguments!! Maybe argument's type or argument size is wrong.")
        }
    }

    @JvmStatic
    inline fun <reified T: ApiCall<*>> call(vararg constructorParams: Any): T {

        val constructors = T::class.java.constructors

        // Works like callWithCache with an empty prefix: the key is the bare class name, and
        // cache("") below stores under that same key.
        var apiCall : T? = ApiCall.InstancePool[T::class.java]
        if (apiCall != null) {
            return apiCall
        }

        loop@ for (constructor in constructors) {
            val types = constructor.parameterTypes
            if (types.isEmpty() && constructorParams.isEmpty()) {
                apiCall = T::class.java.newInstance()
                break
            }

            var match = false
            if (types.size != constructorParams.size) {
                continue
            }

            for ((index) in types.withIndex()) {
                match = types[index].isEqualType(constructorParams[index]::class.java)
                if (!match) {
                    // At the first mismatch, continue@loop jumps straight to the next constructor.
                    continue@loop
                }
            }
            if (match) {
                apiCall = T::class.java.getConstructor(*types).newInstance(*constructorParams)
                break
            }
        }

        if (apiCall != null) {
            if (apiCall is Convertible<*>) {
                apiCall.klass(T::class.java)
            }
            if (apiCall.isSingleton()) {
                ApiCall.InstancePool.cache("", apiCall)
            }
            return apiCall
        } else {
            throw IllegalArgumentException("It are incorect arguments!! Maybe argument's type or argument size is wrong.")
        }
    }
}
