/*
 * Gson-mapped holder for two strings in a server reply, a transaction id under "manageId" and a
 * result code under "resultCode". Both stay null until set or filled by deserialization.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class ServerModel implements Serializable, Gsonable {

    /**
     * Java serialization checks this value on read; changing it breaks loading older serialized
     * instances.
     */
    private static final long serialVersionUID = 3385155072317825292L;

    /** トランザクションID */
    @SerializedName(value = "manageId")
    protected String                    manageId;

    /** リザルトコード */
    @SerializedName(value = "resultCode")
    protected String                    resultCode;

    /**
     * トランザクションID
     * @return manageId - トランザクションID
     */
    public String getManageId() {
        return manageId;
    }

    /**
     * トランザクションID
     * @param manageId トランザクションID
     */
    public void setManageId(String manageId) {
        this.manageId = manageId;
    }

    /**
     * リザルトコード
     * @return resultCode - リザルトコード
     */
    public String getResultCode() {
        return resultCode;
    }

    /**
     * リザルトコード
     * @param resultCode リザルトコード
     */
    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

}
