package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;
import jp.co.valvilio.api.ichiba.util.IchibaDateUtils;

/**
 * Request entity for the delivery appointment (date, time and note).
 */
public class DlvAppRequestModel implements Serializable, Gsonable {
    private static final long serialVersionUID = -603086582302348234L;

    /** 配送希望日（O） */
    @SerializedName(value = "dlvAppDate")
    protected String dlvAppDate;

    /** 配送希望備考欄（O） */
    @SerializedName(value = "dlvAppNote")
    protected String dlvAppNote;

    /** 配送希望時間（O） */
    @SerializedName(value = "dlvAppTimeIdList")
    protected List<Integer> dlvAppTimeIdList;

    /**
     * @return the dlvAppDate
     */
    public Date getDlvAppDate() {
        // The field keeps the string form sent on the wire; each call converts it with
        // IchibaDateUtils.parseDate rather than caching a Date.
        return IchibaDateUtils.parseDate(this.dlvAppDate);
    }

    /**
     * @param dlvAppDate the dlvAppDate to set
     */
    public void setDlvAppDate(Date dlvAppDate) {
        // Only the formatted string is stored, so the dlvAppDate key carries the IchibaDateUtils
        // format, not Gson's own Date encoding.
        this.dlvAppDate = IchibaDateUtils.formatDate(dlvAppDate);
    }

    /**
     * @return the dlvAppNote
     */
    public String getDlvAppNote() {
        return dlvAppNote;
    }

    /**
     * @param dlvAppNote the dlvAppNote to set
     */
    public void setDlvAppNote(String dlvAppNote) {
        this.dlvAppNote = dlvAppNote;
    }

    /**
     * @return the dlvAppTimeIdList
     */
    public List<Integer> getDlvAppTimeIdList() {
        // Never returns null; an unset list becomes empty and is then sent as [].
        if (null == this.dlvAppTimeIdList) {
            this.dlvAppTimeIdList = new ArrayList<>();
        }
        return dlvAppTimeIdList;
    }

    /**
     * @param dlvAppTimeIdList the dlvAppTimeIdList to set
     */
    public void setDlvAppTimeIdList(List<Integer> dlvAppTimeIdList) {
        this.dlvAppTimeIdList = dlvAppTimeIdList;
    }
}
