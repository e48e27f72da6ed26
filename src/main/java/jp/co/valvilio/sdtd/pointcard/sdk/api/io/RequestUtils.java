package jp.co.valvilio.sdtd.pointcard.sdk.api.io;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import lombok.SneakyThrows;

class RequestUtils {
    public RequestUtils() {
    }

    @SneakyThrows
    public static void checkJsonError(JsonObject object)
    {
        // Both keys must be present. Having only one of them falls through to the result_code
        // check.
        if (object.has("error") && object.has("error_description")) {
            throw new RPCSDKException(
                    object.get("error").getAsString(), object.get("error_description").getAsString()
            );
        } else if (object.has("data") &&
                   object.get("data").isJsonArray() &&
                   object.getAsJsonArray("data").size() != 0) {
            // Only the first element is checked. An empty or missing data array never throws.
            JsonElement element = object.getAsJsonArray("data").get(0);
            if(element.isJsonObject() && element.getAsJsonObject().has("result_code"))
            {
                // Check GetPoint result
                String resultCode = element.getAsJsonObject().get("result_code").getAsString();

                // Example: {"data":[{"result_code":"3"}]} throws with code "3" and the message
                // "PointAPI invalid result code: 3".
                if (!("0".equals(resultCode))) {
                    throw new RPCSDKException(
                            resultCode,
                            "PointAPI invalid result code: " + resultCode
                    );
                }
            }
        }
    }
}
