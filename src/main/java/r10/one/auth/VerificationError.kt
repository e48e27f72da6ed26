package r10.one.auth

/**
 * Represents an error that occurs during the verification of an eKYC asset.
 */
class VerificationError internal constructor() : EKycError()
