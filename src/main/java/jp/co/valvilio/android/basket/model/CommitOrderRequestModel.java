package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
 * 注文コミットリクエスト
 *
 */
public class CommitOrderRequestModel extends BasketApiRequestModel implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Apache Cookie 値
     */
    protected String apache;
    /**
     * Jaffy Cookie 値
     */
    protected String jaffy;
    /**
     * 在庫更新を行わないフラグ
     */
    protected Boolean noUpdateInventory;
    /**
     * Rt Cookie 値
     */
    protected String rt;

    /**
     * @return the apache
     */
    public String getApache() {
        // apache, jaffy and rt have the same names as the fields of CookieInfoModel but are
        // separate fields. Nothing here fills them from it.
        return apache;
    }

    /**
     * @param apache
     *            the apache to set
     */
    public void setApache(String apache) {
        this.apache = apache;
    }

    /**
     * @return the jaffy
     */
    public String getJaffy() {
        return jaffy;
    }

    /**
     * @param jaffy
     *            the jaffy to set
     */
    public void setJaffy(String jaffy) {
        this.jaffy = jaffy;
    }

    /**
     * @return the noUpdateInventory
     */
    public Boolean isNoUpdateInventory() {
        // Boxed Boolean: null when unset, and unboxing that null throws NullPointerException.
        return noUpdateInventory;
    }

    /**
     * @param noUpdateInventory
     *            the noUpdateInventory to set
     */
    public void setNoUpdateInventory(Boolean noUpdateInventory) {
        this.noUpdateInventory = noUpdateInventory;
    }

    /**
     * @return the rt
     */
    public String getRt() {
        // All cookie values are stored as given, without checks.
        return rt;
    }

    /**
     * @param rt
     *            the rt to set
     */
    public void setRt(String rt) {
        this.rt = rt;
    }
}
