package jp.co.valvilio.uc.sdk.core.error

/**
 * Marker interface for all SDK error enums.
 *
 * Implemented by [SdkError], [CameraError], and [GalleryError] to provide
 * a unified type for error reporting throughout the SDK.
 *
 * @see SdkError
 * @see CameraError
 * @see GalleryError
 */
interface UniversalConciergeError
