package unnamed

/**
 * Turns off the TooManyFunctions rule for this binder.
 */
@Suppress("TooManyFunctions")
internal class SkuDetailBinder :
    TrackedItemView<SpuPlaceholderBinding>()
