/*
 * Deprecated shell whose nested Builder holds no state and builds nothing.
 */
package jp.co.valvilio.api.rae.globalmemberinformation;

@Deprecated
public class GlobalMemberInformationClient {

    @Deprecated
    public static class Builder {

        public Builder() {

        }

    }

}
