/*
 * Two fixed membership kinds, Regular and Subscription, as singleton data objects.
 */
package unnamed

sealed class MembershipType {

    data object Regular : MembershipType()

    data object Subscription : MembershipType()
}
