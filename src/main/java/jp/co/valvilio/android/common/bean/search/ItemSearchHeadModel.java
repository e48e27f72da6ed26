/*
 * Carries the response header's "Status" string from JSON, read and set through plain accessors;
 * the value is not checked.
 */
package jp.co.valvilio.android.common.bean.search;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class ItemSearchHeadModel implements Serializable, Gsonable {
    private static final long serialVersionUID = 1L;
    @SerializedName("Status")
    String Status;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }
}
