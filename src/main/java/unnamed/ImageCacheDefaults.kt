/*
 * Declares service keys built with a 4096 by 4096 size and a false flag. It resolves them either
 * from image options' component or from a config's graph.
 */
package unnamed

val defaultMaxBitmapSize = ServiceKey(DimensionFactory.createSize(4_096, 4_096))
val defaultLastModifiedFlag = ServiceKey(false)

fun isLastModifiedEnabled(options: ImageOptions): Boolean {
    return options.resolveFromComponent(defaultLastModifiedFlag)
}

fun getMaxBitmapSize(container: ImageConfig): ImageSize {
    return container.resolveFromGraph(defaultMaxBitmapSize)
}

fun maxBitmapSizeFor(options: ImageOptions): ImageSize {
    return options.resolveFromComponent(defaultMaxBitmapSize)
}
