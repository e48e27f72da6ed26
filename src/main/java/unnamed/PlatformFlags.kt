/*
 * Exposes flags for the running platform, each computed once when the object initializes; four
 * compare currentPlatform against one type each, while legacy and iOS use their own detectors.
 */
package unnamed

internal object PlatformFlags {
    val isBrowser = PlatformDetection.currentPlatform(PlatformFlags) == PlatformType.Browser
    val isNode = PlatformDetection.currentPlatform(PlatformFlags) == PlatformType.Node
    val isJvm = PlatformDetection.currentPlatform(PlatformFlags) == PlatformType.Jvm
    val isNative = PlatformDetection.currentPlatform(PlatformFlags) == PlatformType.Native
    val isLegacy = PlatformDetection.detectLegacy(PlatformFlags)
    val isIos = PlatformDetection.detectIos(PlatformFlags)
}
