package jp.co.valvilio.api.rae.idinformation;

import com.google.gson.JsonObject;

/**
 * Error detection shared by the ID information requests.
 */
final class RequestUtils {

    private RequestUtils() {
    }

    /**
     * Throws only when both "error" and "error_description" are present.
     */
    public static void checkJsonError(final JsonObject json) throws IdInformationException {
        if (json.has("error") && json.has("error_description")) {
            throw new IdInformationException(
                    json.get("error").getAsString(),
                    json.get("error_description").getAsString());
        }
    }
}
