/*
 * Builds the POST that obtains an access token for one grant type and parses the token response.
 * The constructor always sends the client credentials, grant type and scopes. It then adds the
 * fields that grant needs, throwing IllegalArgumentException when a required one is missing. The
 * password grant also attaches a JSON blob of device tracking data and an Accept-Language header
 * built from the device's preferred languages. The response is checked for error fields before
 * Gson maps it through TokenResultDeserializer.
 */
package jp.co.valvilio.api.rae.engine;

import android.location.Location;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.api.rae.engine.model.GrantType;
import jp.co.valvilio.api.rae.engine.model.SolvedChallenge;
import jp.co.valvilio.api.rae.engine.model.TokenParam;
import jp.co.valvilio.api.rae.engine.model.TokenResult;
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation;

final class TokenRequest extends EngineBaseRequest<TokenResult> {

    @Override
    public TokenResult parseResponse(String result) throws JsonSyntaxException, VolleyError {
        // A success body that still carries error and error_description becomes an EngineException
        // here, before any token field is read.
        final JsonObject resultJson = new JsonParser().parse(result).getAsJsonObject();
        RequestUtils.checkJsonError(resultJson);
        return new GsonBuilder()
                .registerTypeAdapter(TokenResult.class, new RequestUtils.TokenResultDeserializer())
                .create()
                .fromJson(resultJson, TokenResult.class);
    }

    public TokenRequest(EngineClient EngineClient, final TokenParam tokenParam, Response.Listener<TokenResult> listener, Response.ErrorListener errorListener) {
        super(EngineClient, listener, errorListener);
        setMethod(Request.Method.POST);
        setUrlPath(EngineClient.PATH_ENGINE_TOKEN);

        setBodyParam("client_id", EngineClient.getClientId());
        setBodyParam("client_secret", EngineClient.getClientSecret());
        setBodyParam("grant_type", tokenParam.getGrantType().getValue());
        // getScopes must return a non-null set, since set2String iterates it.
        setBodyParam("scope", RequestUtils.set2String(tokenParam.getScopes()));

        switch (tokenParam.getGrantType()) {
            case PASSWORD:
                final String username = tokenParam.getUsername();
                final String password = tokenParam.getPassword();
                // isEmpty rejects both null and empty strings here, while the GLOBAL_ID branch
                // only rejects null.
                if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
                    throw new IllegalArgumentException("Username/Password must be set");
                }

                setBodyParam("username", username);
                setBodyParam("password", password);

                final String serviceId = tokenParam.getServiceId();
                if (serviceId != null) {
                    setBodyParam("service_id", serviceId);
                }

                final SolvedChallenge challenge = tokenParam.getSolvedChallenge();
                if (challenge != null) {
                    // The solved challenge is sent as one JSON string under this key, not as
                    // separate form fields.
                    setBodyParam("challenger_parameters", new Gson().toJson(challenge));
                }

                // Reads device state through DeviceInformation and also sets a header as a side
                // effect.
                setTrackingParameters(tokenParam);
                break;
            case GLOBAL_ID:
                if (tokenParam.getUsername() == null || tokenParam.getPassword() == null) {
                    throw new IllegalArgumentException("Username/Password must be set");
                }

                // Replaces the path set above, so this grant posts to the gtoken endpoint while
                // sending the same credential fields.
                setUrlPath(EngineClient.PATH_ENGINE_GTOKEN);

                setBodyParam("username", tokenParam.getUsername());
                setBodyParam("password", tokenParam.getPassword());

                if (tokenParam.getMallId() != null) {
                    setBodyParam("mall_id", tokenParam.getMallId());
                }

                if (tokenParam.getLoginRoute() != null) {
                    setBodyParam("login_route", tokenParam.getLoginRoute());
                }
                break;
            // Needs nothing beyond the client credentials, grant type and scope already set.
            case CLIENT_CREDENTIALS:
                // no-op
                break;
            case AUTHORIZATION_CODE:
                if (tokenParam.getAuthorizationCode() == null) {
                    throw new IllegalArgumentException("Authorization-Code must be set");
                }

                setBodyParam("code", tokenParam.getAuthorizationCode());
                break;
            case REFRESH_TOKEN:
                if (tokenParam.getRefreshToken() == null) {
                    throw new IllegalArgumentException("Refresh-Token must be set");
                }

                setBodyParam("refresh_token", tokenParam.getRefreshToken());
                break;
            default:
                // Reached only for a grant type not covered by the cases above.
                throw new AssertionError("Unknown GrantType: " + tokenParam.getGrantType());
        }
    }

    private void setTrackingParameters(TokenParam tokenParam) {
        // Guard for the only caller, the PASSWORD branch; other grants carry no tracking data.
        if (tokenParam.getGrantType() != GrantType.PASSWORD) {
            throw new IllegalArgumentException();
        }

        final Map<String, Object> trackingParams = new HashMap<>();
        // A fixed default is sent when the caller gives no privacy policy version.
        trackingParams.put("pp_version",
                tokenParam.getPrivacyPolicyVersion() == null ? "20170213" : tokenParam.getPrivacyPolicyVersion());

        // DeviceInformation
        trackingParams.put("device_model_identifier", DeviceInformation.getModelIdentifier());
        trackingParams.put("device_fp", DeviceInformation.getFingerprint());
        trackingParams.put("time_zone", DeviceInformation.getDeviceTimezoneOffset());
        trackingParams.put("application_identifier", DeviceInformation.getCurrentApplication().getPackageName());

        final StringBuilder osInfo = new StringBuilder();
        final String platformSpecifier = DeviceInformation.getPlatformSpecifier();
        osInfo.append(platformSpecifier == null ? "Android" : "Android " + platformSpecifier);
        osInfo.append("/").append(Build.VERSION.RELEASE);
        trackingParams.put("os_info", osInfo.toString());

        final String deviceName = DeviceInformation.getDeviceName();
        if (deviceName != null) {
            // URL-safe Base64 without padding or line breaks, so "ab" becomes "YWI" and the server
            // receives ASCII whatever characters the name has.
            trackingParams.put("device_name", Base64.encodeToString(deviceName.getBytes(Charset.forName("UTF-8")), Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE));
        }

        // Location, carrier and network type are each left out of the map when unavailable rather
        // than sent as null.
        final Location location = DeviceInformation.getLastKnownLocation();
        if (location != null) {
            trackingParams.put("longitude", location.getLongitude());
            trackingParams.put("latitude", location.getLatitude());
        }

        final String carrier = DeviceInformation.getCellularOperator();
        if (carrier != null) {
            trackingParams.put("carrier_name", Base64.encodeToString(carrier.getBytes(Charset.forName("UTF-8")), Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE));
        }

        final String networkType = DeviceInformation.getDataNetworkTechnology();
        if (networkType != null) {
            trackingParams.put("network_type", networkType);
        }

        // The whole map goes out as a single JSON string in one body field.
        setBodyParam("tracking_parameters", new GsonBuilder().create().toJson(trackingParams));

        // Languages get weights starting at 1.0 and dropping by about 0.1 each, such as "ja;q=1.0,
        // en;q=0.9". After the fifth language the weight falls to about 0.5 and the loop stops, so
        // at most five are listed.
        final StringBuilder acceptLanguage = new StringBuilder();
        float weight = 1.0F;
        boolean first = true;
        for (String lang : DeviceInformation.getUserPreferredLanguages()) {
            if (!first) {
                acceptLanguage.append(", ");
            }
            acceptLanguage.append(lang).append(";q=").append(weight);
            weight -= 0.1F;
            if (weight <= 0.5) {
                break;
            }
            first = false;
        }
        // With no preferred languages the header is set to an empty string.
        setHeader("Accept-Language", acceptLanguage.toString());
    }
}
