/*
 * Sealed Error subtype whose instances always have a null code, message and cause.
 */
package r10.one.auth

sealed class EKycError : Error(null, null, null)
