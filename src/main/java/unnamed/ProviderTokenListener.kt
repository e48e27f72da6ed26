package unnamed

import r10.one.auth.Token

/**
 * A token listener that fetches its token from the source on the session provider's current
 * session, retrying as RetryingArtifactProvider does.
 */
internal class ProviderTokenListener(
    sessionProvider: AuthSessionProvider,
    fetcher: TokenSource,
) : RetryingArtifactProvider<Token, TokenSource>(sessionProvider, fetcher), TokenListener
