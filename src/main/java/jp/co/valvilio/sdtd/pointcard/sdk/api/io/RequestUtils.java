/*
 * Helpers shared by the request parsers: checkJsonError raises RPCSDKException for error replies,
 * and two Gson deserializers unwrap a rank entry and read numeric flags as booleans.
 */
package jp.co.valvilio.sdtd.pointcard.sdk.api.io;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import jp.co.valvilio.sdtd.pointcard.sdk.api.model.GetRankResult;

import lombok.SneakyThrows;

public class RequestUtils {
    public RequestUtils() {
    }

    /**
     * SneakyThrows lets the checked RPCSDKException escape without a throws clause, which is why
     * RPCSDKBaseRequest needs its dead throw before it can catch it.
     */
    @SneakyThrows
    public static void checkJsonError(JsonObject object)
    {
        // Both keys are needed; a body with "error" alone skips this branch.
        if (object.has("error") && object.has("error_description")) {
            throw new RPCSDKException(
                    object.get("error").getAsString(), object.get("error_description").getAsString()
            );
        } else if (object.has("data") &&
                   object.get("data").isJsonArray() &&
                   object.getAsJsonArray("data").size() != 0) {
            // Only the first entry of a non-empty data array is checked; an empty or non-array
            // data skips the check.
            JsonElement element = object.getAsJsonArray("data").get(0);
            if(element.isJsonObject() && element.getAsJsonObject().has("result_code"))
            {
                // Check GetPoint result
                String resultCode = element.getAsJsonObject().get("result_code").getAsString();

                // Compared as a string: {"data":[{"result_code":"0"}]} passes, while result_code
                // "9" throws with code "9" and message "PointAPI invalid result code: 9".
                if (!("0".equals(resultCode))) {
                    throw new RPCSDKException(
                            resultCode,
                            "PointAPI invalid result code: " + resultCode
                    );
                }
            }
        }
    }

    /**
     * Reads the rank from the first entry of "data"; further entries are ignored.
     */
    public static class GetRankDeserializer implements JsonDeserializer<GetRankResult> {
        @Override
        public GetRankResult deserialize(JsonElement json, Type type, JsonDeserializationContext context)
                throws JsonParseException {
            // Needs a non-empty "data" array; a missing key or an empty array makes this throw.
            JsonArray array = json.getAsJsonObject().getAsJsonArray("data");
            return context.deserialize(array.get(0), GetRankResult.getImplementationType());
        }
    }

    /**
     * Booleans come as numbers: only 1 is true.
     */
    public static class BooleanDeserializer implements JsonDeserializer<Boolean> {
        @Override
        public Boolean deserialize(JsonElement json, Type type, JsonDeserializationContext context)
                throws JsonParseException {
            // A JSON true or false is not a number and makes getAsInt throw, and a value of 2
            // reads as false.
            return json.getAsInt() == 1;
        }
    }
}
