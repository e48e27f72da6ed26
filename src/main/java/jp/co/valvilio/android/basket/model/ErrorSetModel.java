package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
 * One error of a basket API response: its result code and message and the values tied to it
 * (the item, units, point or charge the error is about).
 */
public class ErrorSetModel implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String resultCode;
    protected String resultMessage;
    /** the values tied to the error; null when the error has none */
    protected BasketApiError error;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public BasketApiError getError() {
        return error;
    }

    public void setError(BasketApiError error) {
        this.error = error;
    }

}
