/*
 * An EKycError subtype adding no state, built with no arguments.
 */
package r10.one.auth

class MaintenanceError : EKycError()
