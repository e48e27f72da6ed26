@file:JvmName("CollectionsKt")

package jp.co.valvilio.ichiba.api.common.kotlin

/**
 * @return true if a collection is neither null nor empty.
 */
inline fun <E, T : Collection<E>> T?.isNotNullOrEmpty(): Boolean {
    return this != null && isNotEmpty()
}

/**
 * @return true if a collection is null or empty.
 */
inline fun <E, T : Collection<E>> T?.isNullOrEmpty(): Boolean {
    return this == null || isEmpty()
}

/**
 * @return the same list as the caller with the two provided indexes swapped.
 */
fun <T> MutableList<T>.swap(index1: Int, index2: Int): MutableList<T> {
    // Throws IndexOutOfBoundsException if either index is out of range. Equal indexes leave the
    // list unchanged.
    val tmp = this[index1]
    this[index1] = this[index2]
    this[index2] = tmp
    return this
}
