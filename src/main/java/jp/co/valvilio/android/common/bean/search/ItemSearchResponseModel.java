/*
 * Top-level search response that Gson maps from the JSON keys "Header" and "Body". Callers reach
 * the status through getHeader and the search data through getBody, then getItemSearch; either
 * part is null when its key is absent.
 */
package jp.co.valvilio.android.common.bean.search;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class ItemSearchResponseModel implements Serializable, Gsonable {
    private static final long serialVersionUID = 1L;
    @SerializedName("Header")
    ItemSearchHeadModel Header;
    @SerializedName("Body")
    ItemSearchBodyModel Body;

    public ItemSearchHeadModel getHeader() {
        return Header;
    }

    public void setHeader(ItemSearchHeadModel header) {
        Header = header;
    }

    public ItemSearchBodyModel getBody() {
        return Body;
    }

    public void setBody(ItemSearchBodyModel body) {
        Body = body;
    }
}
