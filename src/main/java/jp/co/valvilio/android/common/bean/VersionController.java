/*
 * Gson data holder that stores two version strings read from JSON and does nothing else with them.
 */
package jp.co.valvilio.android.common.bean;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.ichiba.api.common.gson.Gsonable;

public class VersionController implements Gsonable {
    /**
     * Neither field has an initializer, so each stays null when its key is missing from the JSON;
     * callers must handle null.
     */
    @SerializedName("unuseSpecificVersion")
    private String unuseSpecificVersion;
    @SerializedName("unuseUnderVersion")
    private String unuseUnderVersion;

    public String getUnuseSpecificVersion() {
        return unuseSpecificVersion;
    }

    public String getUnuseUnderVersion() {
        return unuseUnderVersion;
    }

    public void setUnuseSpecificVersion(String unuseSpecificVersion) {
        this.unuseSpecificVersion = unuseSpecificVersion;
    }

    public void setUnuseUnderVersion(String unuseUnderVersion) {
        this.unuseUnderVersion = unuseUnderVersion;
    }
}
