package jp.co.valvilio.sdtd.user.internal;

/**
 * Client secret and scopes of the user module's own Japan-ID provider ("user__internal_jid"),
 * the same values as jp.co.valvilio.lib.usersdk.v496.internal.SsoSettings.
 */
public final class SsoSettings {
    public static final String KEY = jp.co.valvilio.lib.usersdk.v496.internal.SsoSettings.getEncodedValue();

    public static final String SCOPE = "memberinfo_read_name,gecp_regsystem_create,idinfo_read_encrypted_easyid";

    private SsoSettings() {
    }
}
