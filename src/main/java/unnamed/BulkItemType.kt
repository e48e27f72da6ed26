/*
 * Two singleton variants, SingleBulkItem and GroupBulkItem, form a closed set of values passed as
 * an optional click-tracking argument.
 */
package unnamed

sealed class BulkItemType {
    object SingleBulkItem : BulkItemType()
    object GroupBulkItem : BulkItemType()
}
