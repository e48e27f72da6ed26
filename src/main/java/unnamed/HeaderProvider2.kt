/*
 * Extends Headers2 and exposes EmptyHeaders as its default implementation.
 */
package unnamed

interface HeaderProvider2 : Headers2 {
    companion object {
        val defaultImpl: HeaderProvider2 = EmptyHeaders
    }
}
