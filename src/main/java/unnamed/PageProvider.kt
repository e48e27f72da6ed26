/*
 * Supplies nullable page numbers through pageFlow, which returns an xm1 of Int?.
 */
package unnamed

interface PageProvider {
    fun pageFlow(): xm1<Int?>
}
