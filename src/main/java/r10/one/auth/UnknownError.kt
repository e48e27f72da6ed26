package r10.one.auth

/**
 * Represents an error with an unknown origin.
 */
class UnknownError internal constructor() : EKycError()
