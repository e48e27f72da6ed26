package jp.co.valvilio.sdtd.user.authenticator;

import jp.co.valvilio.lib.usersdk.v496.authenticator.AccessException;

/**
 * Checks whether a client app is allowed to access the authenticator ("server" app).
 */
public interface AccessChecker
{
    /**
     * Check if the client can access the server.
     * @param serverPackageName The server's package name.
     * @param clientPackageName The client's package name.
     * @throws AccessException If the access is denied.
     */
    public void checkAccess(String serverPackageName, String clientPackageName) throws AccessException;
}
