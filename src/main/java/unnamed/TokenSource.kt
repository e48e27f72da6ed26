package unnamed

import r10.one.auth.Token

/**
 * A SessionFetcher of Token that also exposes a Descriptor.
 */
interface TokenSource : SessionFetcher<Token> {
    val descriptor: Descriptor
}
