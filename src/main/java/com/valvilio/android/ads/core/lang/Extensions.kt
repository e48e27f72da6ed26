/*
 * Reflection and string helpers: reading a class's superclass type arguments and matching classes
 * while treating a primitive and its wrapper as equal.
 */
package com.valvilio.android.ads.core.lang

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Example: for class A : B<String, Int>() this yields [String, Integer]; a raw superclass yields
 * itself alone, and no superclass (Object, interfaces, primitives) yields an empty array.
 */
val Class<*>.types: Array<Type>
    get() {
        var types = emptyArray<Type>()
        genericSuperclass?.apply {
            types = if (this is ParameterizedType) {
                actualTypeArguments
            } else if (this is Class<*>) {
                arrayOf<Type>(this)
            } else {
                emptyArray()
            }
        }
        return types
    }

/**
 * Example: int.class against java.lang.Integer is not assignable, but both names map to
 * java.lang.Integer, so the result is true.
 */
fun Class<*>.isEqualType(klass: Class<*>): Boolean {
    return (isAssignableFrom(klass) || isSameTypeName(klass))
}

fun Class<*>.isSameTypeName(klass: Class<*>): Boolean {
    return if (isPrimitive && klass.isPrimitive) {
        toReferenceTypeName() == klass.toReferenceTypeName()
    } else if (isPrimitive) {
        toReferenceTypeName() == klass.name
    } else if (klass.isPrimitive) {
        klass.toReferenceTypeName() == name
    } else {
        false
    }
}

fun String?.notBlank(block: (String) -> Unit) {
    if (this == null || isBlank()) {
        return
    }

    block(this)
}

fun Class<*>.toReferenceTypeName(): String = run {
    if (!isPrimitive) return@run ""
    when (name) {
        "boolean" -> "java.lang.Boolean"
        "byte" -> "java.lang.Byte"
        "short" -> "java.lang.Short"
        "int" -> "java.lang.Integer"
        "long" -> "java.lang.Long"
        "char" -> "java.lang.Character"
        "float" -> "java.lang.Float"
        "double" -> "java.lang.Double"
        else -> ""
    }
}
