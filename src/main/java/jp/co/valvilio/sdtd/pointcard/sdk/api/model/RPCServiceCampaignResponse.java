package jp.co.valvilio.sdtd.pointcard.sdk.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * The campaign list of the campaigns screen, read with plain Gson.
 */
public class RPCServiceCampaignResponse {

    @SerializedName("data")
    private DataResponse[] data;

    public DataResponse[] getData() {
        return data;
    }
}
