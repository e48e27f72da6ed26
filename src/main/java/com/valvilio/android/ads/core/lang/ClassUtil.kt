/*
 * Reflection helpers that compare classes while treating a primitive and its wrapper as equal, and
 * that read the type arguments of a class's generic superclass.
 */
package com.valvilio.android.ads.core.lang

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ClassUtil {
    companion object {
        /**
         * Passes when class2 can be assigned to class1, or when one side is primitive and the
         * other is its wrapper: (int, Integer) and (Integer, int) are true, and (int, long) is
         * false.
         */
        fun deepEqualsType(class1: Class<*>, class2: Class<*>): Boolean {
            return class1.isAssignableFrom(class2) || isSameTypeName(class1, class2)
        }

        /**
         * For class Foo : Base<String, Int> this returns [String, Integer]. A non-generic
         * superclass is returned alone, and null or a class without a superclass gives an empty
         * array.
         */
        fun getTypes(klass: Class<*>?): Array<Type> {
            var type: Type? = null
            if (klass != null && klass.genericSuperclass.also { type = it } != null) {
                return when (type) {
                    is ParameterizedType -> (type as ParameterizedType).actualTypeArguments
                    is Class<*> -> arrayOf(type as Class<*>)
                    else -> {
                        arrayOf()
                    }
                }
            }
            return arrayOf()
        }

        fun isSameTypeName(class1: Class<*>, class2: Class<*>): Boolean {
            return if (class1.isPrimitive) {
                toReferenceTypeName(class1) == class2.name
            } else if (class2.isPrimitive) {
                toReferenceTypeName(class2) == class1.name
            } else {
                // Two non-primitive classes never match by name; deepEqualsType covers them
                // through isAssignableFrom.
                false
            }
        }

        /**
         * Returns the wrapper's qualified name. Non-primitive input and void both give an empty
         * string.
         */
        fun toReferenceTypeName(primitiveType: Class<*>): String {
            if (!primitiveType.isPrimitive) {
                return ""
            }
            return when (primitiveType.name) {
                "boolean" -> "java.lang.Boolean"
                "byte" -> "java.lang.Byte"
                "char" -> "java.lang.Character"
                "short" -> "java.lang.Short"
                "int" -> "java.lang.Integer"
                "long" -> "java.lang.Long"
                "float" -> "java.lang.Float"
                "double" -> "java.lang.Double"
                else -> ""
            }
        }
    }
}
