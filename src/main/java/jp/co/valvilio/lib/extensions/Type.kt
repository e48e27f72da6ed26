/*
 * Tests a value against listed classes using boxed Java types, so Int::class matches an Int; null
 * never matches.
 */
package jp.co.valvilio.lib.extensions

import kotlin.jvm.javaObjectType
import kotlin.reflect.KClass

fun Any?.isOneOf(types: Collection<KClass<*>>): Boolean =
    if (this == null) false else types.any { it.javaObjectType.isInstance(this) }

fun Any?.notOneOf(types: Collection<KClass<*>>): Boolean = !isOneOf(types)
