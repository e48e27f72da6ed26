/*
 * Wraps reflection lookups and calls so that any failure yields null instead of an exception, so
 * null also stands for a method that returned null. The find methods return the class with the
 * method, ready for invokeMethod on an instance or invokeOnNewInstance on the class.
 */
package com.valvilio.android.ads.runa.internal.util

import java.lang.reflect.Method

internal class ReflectionHelper {
    companion object {
        fun Any.invokeMethod(method: Method, vararg args: Any?): Any? {
            return try {
                method.isAccessible = true
                method.invoke(this, *args)
            } catch (ex: Exception) {
                null
            }
        }

        fun Class<*>.invokeOnNewInstance(method: Method, vararg args: Any?): Any? {
            return try {
                method.isAccessible = true
                // Creates a fresh instance with the no-argument constructor on every call.
                method.invoke(newInstance(), *args)
            } catch (ex: Exception) {
                null
            }
        }

        fun findDeclaredMethod(className: String, methodName: String, vararg args: Class<*>)
                : Pair<Class<*>, Method>? {
            return try {
                val cls = Class.forName(className)
                // Finds a method of any visibility declared on the class itself; getMethod below
                // finds public ones, inherited included.
                Pair(cls, cls.getDeclaredMethod(methodName, *args))
            } catch (ex: Exception) {
                null
            }
        }

        fun findPublicMethod(className: String, methodName: String, vararg args: Class<*>)
                : Pair<Class<*>, Method>? {
            return try {
                val cls = Class.forName(className)
                Pair(cls, cls.getMethod(methodName, *args))
            } catch (ex: Exception) {
                null
            }
        }
    }
}
