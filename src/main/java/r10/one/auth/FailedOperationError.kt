package r10.one.auth

/** An error thrown when a requested operation fails */
class FailedOperationError protected constructor() : Error(
    code = null,
    message = null,
    cause = null,
)
