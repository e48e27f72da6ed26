package r10.one.auth

/**
 * Created to capture errors during the register phase
 */
class RegistrationError protected constructor() : AuthorizationError(null,null,null,null,null) {
}
