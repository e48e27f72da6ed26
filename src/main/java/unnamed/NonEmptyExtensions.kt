/*
 * True when ImageRequestFactory yields at least one item for this config.
 */
package unnamed

internal fun ImageConfig.hasItems(): Boolean = ImageRequestFactory.items(this).isNotEmpty()
