/*
 * Holds an item's point rate with a start and end date, kept as text and converted to Date in the
 * accessors through IchibaDateUtils.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;
import jp.co.valvilio.api.ichiba.util.IchibaDateUtils;

public class ItemPointModel implements Serializable, Gsonable {

    public ItemPointModel() {
    }

    private static final long serialVersionUID = 7663801414678815067L;

    /**
     * Both dates are stored as strings; the Date getters parse them on each call and the setters
     * store the formatted text.
     */
    @SerializedName("endDate")
    protected String endDate;
    @SerializedName("rate")
    protected int rate;
    @SerializedName("startDate")
    protected String startDate;

    public Date getEndDate() {
        return IchibaDateUtils.parseDate(this.endDate);
    }
    public void setEndDate(Date endDate) {
        this.endDate = IchibaDateUtils.formatDate(endDate);
    }
    /**
     * Plain int with no range check; it is 0 when the JSON omits "rate".
     */
    public int getRate() {
        return rate;
    }
    public void setRate(int rate) {
        this.rate = rate;
    }
    public Date getStartDate() {
        return IchibaDateUtils.parseDate(this.startDate);
    }
    public void setStartDate(Date startDate) {
        this.startDate = IchibaDateUtils.formatDate(startDate);
    }
}
