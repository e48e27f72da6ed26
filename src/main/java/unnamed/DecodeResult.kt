/*
 * Pairs a decoded Image2 with a flag saying whether it was sampled.
 */
package unnamed

data class DecodeResult(val image: Image2, val isSampled: Boolean)
