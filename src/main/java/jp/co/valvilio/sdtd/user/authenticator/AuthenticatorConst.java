package jp.co.valvilio.sdtd.user.authenticator;

import java.util.Collections;
import java.util.List;

/**
 * Constants for use with calls to the server.
 */
public class AuthenticatorConst {
    /** Required scopes. */
    static final List<String> requiredScopes =
            Collections.singletonList("memberinfo_read_basic");
}
