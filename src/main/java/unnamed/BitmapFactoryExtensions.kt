/*
 * Registers option keys for EXIF orientation and parallelism (default 4), and reads each from the
 * loader options' default extras through the registry lookup.
 */
package unnamed

@JvmField
val exifOrientationOption = OptionRegistry.ServiceKey(ExifOrientationPolicy.DEFAULT_EXIF_ORIENTATION)

@JvmField
val maxParallelismOption = OptionRegistry.ServiceKey(4)

fun DefaultImageLoader.Options.bitmapFactoryExifOrientationStrategy(): ExifOrientationPolicy =
    resolveFromRegistry(defaults.extras, exifOrientationOption)

fun DefaultImageLoader.Options.bitmapFactoryMaxParallelism(): Int =
    resolveFromRegistry(defaults.extras, maxParallelismOption)
