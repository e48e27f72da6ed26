/*
 * Empty subclass of TrackedItemView typed on SpuPlaceholderBinding that adds no members of its
 * own.
 */
package unnamed

@Suppress("TooManyFunctions")
class SkuDetailBinder :
    TrackedItemView<SpuPlaceholderBinding>()
