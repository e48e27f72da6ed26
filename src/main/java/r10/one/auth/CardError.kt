/*
 * Declares an EKycError subtype that takes no arguments and adds no members.
 */
package r10.one.auth

class CardError : EKycError()
