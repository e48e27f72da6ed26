package jp.co.valvilio.ichiba.api.token;

/**
 * The parameters of the password-grant token request: the user's id and session token, and the
 * client and scope the token is asked for.
 */
public class IchibaTokenParam {

    private final String username;
    private final String password;
    private final String clientId;
    private final String clientSecret;
    private final String scope;

    private IchibaTokenParam(Builder builder) {
        this.username = builder.username;
        this.password = builder.password;
        this.clientId = builder.clientId;
        this.clientSecret = builder.clientSecret;
        this.scope = builder.scope;
    }

    public static Builder builder(String username, String password) {
        return new Builder(username, password);
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getScope() {
        return scope;
    }

    public static class Builder {
        private final String username;
        private final String password;
        private String clientId;
        private String clientSecret;
        private String scope;

        Builder(String username, String password) {
            this.username = username;
            this.password = password;
        }

        public Builder clientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        public Builder clientSecret(String clientSecret) {
            this.clientSecret = clientSecret;
            return this;
        }

        public Builder scope(String scope) {
            this.scope = scope;
            return this;
        }

        public IchibaTokenParam build() {
            return new IchibaTokenParam(this);
        }
    }
}
