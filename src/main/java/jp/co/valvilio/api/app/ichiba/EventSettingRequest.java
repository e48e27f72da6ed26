/*
 * Downloads a fixed JSON settings file under the client's base URL and maps it to
 * EventSettingResponse, reading Date fields through IchibaJSTDateTypeAdapter. The request also
 * implements DateStringProcessor and hands itself to that adapter. Its normalize and denormalize
 * convert between "+09:00" and "+0900" style offsets at the end of date strings.
 */
package jp.co.valvilio.api.app.ichiba;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.GsonBuilder;

import java.util.Date;

import jp.co.valvilio.api.app.ichiba.model.EventSettingResponse;
import jp.co.valvilio.api.app.ichiba.util.DateStringProcessor;
import jp.co.valvilio.api.app.ichiba.util.IchibaJSTDateTypeAdapter;
import jp.co.valvilio.api.core.BaseRequest;

class EventSettingRequest extends BaseRequest implements DateStringProcessor {

        public EventSettingRequest(final IchibaClient client, Response.Listener<EventSettingResponse> listener,
                        Response.ErrorListener errorListener) {
                super(listener, errorListener);
                setUrl(client.getBaseUrl() + "/com/inc/dist/smart/app/common/ss_icon_v01.json");
                setMethod(Method.GET);
        }

        @Override
        protected EventSettingResponse parseResponse(String jsonString)
                        throws com.google.gson.JsonSyntaxException, org.json.JSONException, VolleyError {
                // The pattern ends in Z with no colon in the offset, which is the form normalize
                // produces.
                IchibaJSTDateTypeAdapter dateJsonDeserializer = new IchibaJSTDateTypeAdapter("yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                                this);
                final GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.registerTypeAdapter(Date.class, dateJsonDeserializer);
                return gsonBuilder.create().fromJson(jsonString, EventSettingResponse.class);
        }

        @Override
        public String normalize(String originalString) {
                String resultString = originalString;
                // matches must cover the whole string, so only values ending in sign, two digits,
                // colon, two digits change. For example, "2015-10-01T10:00:00.000+09:00" becomes
                // "2015-10-01T10:00:00.000+0900", while a value ending in "Z" is returned as is.
                if (originalString.matches(".+[+-]\\d{2}:\\d{2}")) {
                        resultString = originalString.substring(0, originalString.lastIndexOf(":"))
                                        + originalString.substring(originalString.lastIndexOf(":") + 1);
                }
                return resultString;
        }

        @Override
        public String denormalize(String originalString) {
                String resultString = originalString;
                // If the last colon is not third from the end, a colon goes before the last two
                // characters, so "...00.000+0900" becomes "...00.000+09:00". An input already
                // ending in "+09:00" is unchanged.
                if (originalString.lastIndexOf(":") != (originalString.length() - 3)) {
                        resultString = new StringBuilder(originalString).insert(originalString.length() - 2, ":").toString();
                }

                return resultString;
        }
}
