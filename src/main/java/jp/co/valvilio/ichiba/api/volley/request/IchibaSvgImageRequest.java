/*
 * Request base that returns the raw response text unchanged, passing null listeners to
 * BaseRequest.
 */
package jp.co.valvilio.ichiba.api.volley.request;

import jp.co.valvilio.api.core.BaseRequest;

public class IchibaSvgImageRequest extends BaseRequest<String> {

    protected IchibaSvgImageRequest() {
        super(null, null);
    }

    @Override
    public String parseResponse(String response) throws Exception {
        return response;
    }
}
