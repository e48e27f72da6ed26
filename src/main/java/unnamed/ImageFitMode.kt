package unnamed

/**
 * Two-value choice between FILL and FIT image modes.
 */
enum class ImageFitMode {
    FILL,
    FIT
}
