/*
 * Holds the start and end of an item's time sale as text, converting to and from Date through
 * IchibaDateUtils' time-sale parse and format methods. These are not the parseDate and formatDate
 * pair used by the other models, so the stored text follows the time-sale format.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;
import jp.co.valvilio.api.ichiba.util.IchibaDateUtils;

public class ItemTimeSaleModel implements Serializable, Gsonable {

    public ItemTimeSaleModel() {
    }

    private static final long serialVersionUID = 5158957798113624974L;

    /**
     * Stored as strings in the time-sale format; switching these accessors to parseDate or
     * formatDate would change the text that is read and written.
     */
    @SerializedName("timeSaleEndTimeDate")
    protected String timeSaleEndTimeDate;
    @SerializedName("timeSaleStartTimeDate")
    protected String timeSaleStartTimeDate;

    /**
     * Parses the stored end text on every call.
     */
    public Date getTimeSaleEndTimeDate() {
        return IchibaDateUtils.parseTimeSaleDate(this.timeSaleEndTimeDate);
    }
    public void setTimeSaleEndTimeDate(Date timeSaleEndTimeDate) {
        this.timeSaleEndTimeDate = IchibaDateUtils.formatTimeSaleDate(timeSaleEndTimeDate);
    }
    public Date getTimeSaleStartTimeDate() {
        return IchibaDateUtils.parseTimeSaleDate(this.timeSaleStartTimeDate);
    }
    /**
     * Stores the formatted start text rather than the Date itself.
     */
    public void setTimeSaleStartTimeDate(Date timeSaleStartTimeDate) {
        this.timeSaleStartTimeDate = IchibaDateUtils.formatTimeSaleDate(timeSaleStartTimeDate);
    }
}
