/*
 * A SessionFetcher of auth Tokens that exposes a Descriptor.
 */
package unnamed

import r10.one.auth.Token

internal interface TokenSource : SessionFetcher<Token> {
    override val descriptor: Descriptor
}
