/*
 * Declares RequirementError as an EKycError subtype with no added state.
 */
package r10.one.auth

class RequirementError : EKycError()
