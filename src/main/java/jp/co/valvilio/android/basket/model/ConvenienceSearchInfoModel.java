package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
 * The last search of convenience stores of the step (for the convenience-store pickup).
 */
public class ConvenienceSearchInfoModel implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String keyword;
    protected String prefecture;
    protected String city;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getPrefecture() {
        return prefecture;
    }

    public void setPrefecture(String prefecture) {
        this.prefecture = prefecture;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

}
