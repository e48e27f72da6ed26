/*
 * Builds a new Ms1 from the first type argument of a(). A null or missing value throws.
 */
package unnamed

import kotlin.reflect.KClass

fun Ms1.firstTypeArgument(): Ms1 {
    val kotlinFirstType = a()!!
        .arguments[0].type!!

    val clazz = kotlinFirstType.classifier as KClass<*>
    val javaType = Ns1.a(kotlinFirstType)

    return Ms1(clazz, javaType, kotlinFirstType)
}
