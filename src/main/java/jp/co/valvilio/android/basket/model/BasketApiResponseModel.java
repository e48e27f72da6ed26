package jp.co.valvilio.android.basket.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The base of the basket API's responses: the result code and manage id of ServerModel, the result
 * message, the error sets (one per failed part of the request) and the time of the response (the
 * response's Date headers, which the step calls keep).
 */
public class BasketApiResponseModel extends ServerModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /** the result's message */
    protected String resultMessage;
    /** one error set per failed part of the request */
    protected List<ErrorSetModel> errorList;
    /** the response's Date headers, set by the client (not by the server's JSON) */
    protected String responseTime;

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    /** Never null: an absent list reads as an empty one, kept on this model. */
    public List<ErrorSetModel> getErrorList() {
        if (errorList == null) {
            errorList = new ArrayList<>();
        }
        return errorList;
    }

    public void setErrorList(List<ErrorSetModel> errorList) {
        this.errorList = errorList;
    }

    public String getResponseTime() {
        return responseTime;
    }

    public void setResponseTime(String responseTime) {
        this.responseTime = responseTime;
    }

}
