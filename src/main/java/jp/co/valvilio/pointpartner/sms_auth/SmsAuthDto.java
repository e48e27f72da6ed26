/*
 * Carries one SMS auth API response. Gson maps the snake_case JSON keys onto its fields. It is
 * Serializable so it can travel as an Intent extra, as SmsAuthHelper.createIntent does.
 */
package jp.co.valvilio.pointpartner.sms_auth;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SmsAuthDto implements Serializable {
    @SerializedName("result_status")
    public String resultStatus;

    @SerializedName("auth_status")
    public String authStatus;

    @SerializedName("result_detail")
    public String resultDetail;

    @SerializedName("lock_type")
    public String lockType;

    /**
     * A primitive int, so it stays 0 when the JSON has no lock_countdown key.
     */
    @SerializedName("lock_countdown")
    public int lockCountdown;

    public SmsAuthDto() {
        // required by GSON
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public String getLockType() {
        return lockType;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }

    public void setLockCountdown(int lockCountdown) {
        this.lockCountdown = lockCountdown;
    }

    public void setLockType(String lockType) {
        this.lockType = lockType;
    }

    public void setResultDetail(String resultDetail) {
        this.resultDetail = resultDetail;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }
}
