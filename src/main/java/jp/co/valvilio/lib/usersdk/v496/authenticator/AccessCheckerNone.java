package jp.co.valvilio.lib.usersdk.v496.authenticator;

/**
 * Allows arbitrary access to the data stored by the authenticator.
 */
@Deprecated
public final class AccessCheckerNone implements AccessChecker
{
    /**
     * Allows arbitrary access to the data stored by the authenticator.
     * @param packageName Name of the application accessing the authenticator's data
     */
    @Override
    public void checkAccess(final String packageName)
    {
    }
}
