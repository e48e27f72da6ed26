package jp.co.valvilio.api.rae.pnp.model;

import com.google.gson.annotations.SerializedName;

/**
 * Read state of a pushed message in the push history; the history JSON gives it as "status".
 */
public enum HistoryStatusType {

    @SerializedName("0")
    UNREAD,

    @SerializedName("1")
    READ
}
