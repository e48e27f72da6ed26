package jp.co.valvilio.pointpartner.barcode.api.io;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import jp.co.valvilio.sdtd.pointcard.sdk.api.io.RequestUtils;
import jp.co.valvilio.sdtd.pointcard.sdk.api.model.MailMagazineResponse;

/**
 * POSTs the mail-magazine registration of the member whose token the client carries.
 */
class MailMagazineRequest extends BarcodeBaseRequest<MailMagazineResponse> {

    public MailMagazineRequest(BarcodeClient client,
                               Response.Listener<MailMagazineResponse> listener,
                               Response.ErrorListener errorListener) {
        super(client, listener, errorListener);
        setMethod(Method.POST);
        setUrlPath(BarcodeClient.PATH_MAIL_MAGAZINE);
    }

    @Override
    public MailMagazineResponse parseResponse(String rawJson) {
        JsonObject jobj = new JsonParser().parse(rawJson).getAsJsonObject();
        RequestUtils.checkJsonError(jobj);
        return new Gson().fromJson(jobj, MailMagazineResponse.class);
    }
}
