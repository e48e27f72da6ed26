/*
 * Returns the first argument that passes validation, or null when no argument passes or none are
 * given.
 */
package jp.co.valvilio.ichiba.shippingdetails

internal fun <R> findFirst(vararg data: R, validation: (R) -> Boolean): R? {
    for (item in data) {
        if (validation.invoke(item)) {
            return item
        }
    }
    return null
}
