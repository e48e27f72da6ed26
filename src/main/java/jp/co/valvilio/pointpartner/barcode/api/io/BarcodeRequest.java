/*
 * Requests a one-time barcode number as an OTBNumberInfo. The constructor sets POST, the endpoint
 * path and six body parameters: five from the client plus the current timestamp. parseResponse
 * checks the JSON for an error before mapping it with Gson.
 */
package jp.co.valvilio.pointpartner.barcode.api.io;

import auto.parcelgson.gson.AutoParcelGsonTypeAdapterFactory;

import com.android.volley.Response;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import jp.co.valvilio.pointpartner.barcode.utility.BarcodeUtils;
import jp.co.valvilio.sdtd.pointcard.sdk.api.io.RequestUtils;
import jp.co.valvilio.sdtd.pointcard.sdk.api.model.OTBNumberInfo;

class BarcodeRequest extends BarcodeBaseRequest<OTBNumberInfo> {
    /**
     * Body parameter keys, each paired with a value in the constructor.
     */
    private static final String APP_ID = "app-id";
    private static final String APP_VERSION = "app-ver";
    private static final String APP_KEY = "app-key";
    private static final String CLIENT_CLOCK = "client-clock";
    private static final String CLIENT_TYPE = "client-type";
    private static final String CLIENT_APP_INSTALLATION_ID = "client-app-installation-id";

    public BarcodeRequest(BarcodeClient client,
                                 Response.Listener<OTBNumberInfo> listener,
                                 Response.ErrorListener errorListener) {
        super(client, listener, errorListener);
        // Prepare the API.
        setMethod(Method.POST);
        setUrlPath("engine/api/PointPartner/OneTimeBarcode/20170515");

        // Set required body parameters.
        setBodyParam(APP_ID, client.getAppId());
        setBodyParam(APP_VERSION, client.getAppVersion());
        setBodyParam(APP_KEY, client.getAppKey());
        // The clock value is read when the request is constructed, not when Volley sends it.
        setBodyParam(CLIENT_CLOCK, BarcodeUtils.formatCurrentTimestamp());
        setBodyParam(CLIENT_TYPE, client.getClientType());
        setBodyParam(CLIENT_APP_INSTALLATION_ID, client.getAppInstallationId());
    }

    @Override
    public OTBNumberInfo parseResponse(String rawJson) {

        // Parse raw json.
        JsonObject jobj = new JsonParser().parse(rawJson).getAsJsonObject();
        // Runs before mapping, so an error payload is reported through checkJsonError before any
        // conversion is tried.
        RequestUtils.checkJsonError(jobj);

        // Convert to OTBNumberInfo.
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Registering the AutoParcel adapter factory lets Gson use the adapters it supplies when
        // building OTBNumberInfo. A new Gson is created on every parse.
        gsonBuilder.registerTypeAdapterFactory(new AutoParcelGsonTypeAdapterFactory());
        return gsonBuilder.create().fromJson(jobj, OTBNumberInfo.class);
    }
}
