/*
 * Gives a Char lowercase check and copies a String into an array char by char.
 */
package unnamed

fun Char.isLowerCase(): Boolean = Character.toLowerCase(this) == this

fun String.toCharArray(): CharArray {
    val result = CharArray(length)
    for (index in indices) {
        result[index] = get(index)
    }
    return result
}
