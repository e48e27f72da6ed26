/*
 * Narrows ActionMediator to Token values and adds no members.
 */
package unnamed

import r10.one.auth.Token

interface TokenListener : ActionMediator<Token>
