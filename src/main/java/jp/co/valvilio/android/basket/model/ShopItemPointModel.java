package jp.co.valvilio.android.basket.model;

import java.io.Serializable;
import java.util.GregorianCalendar;

import jp.co.valvilio.android.basket.common.util.CalenderChanger;

/**
 * Item point period and status. Both dates are stored as Strings and converted on read.
 */
public class ShopItemPointModel extends AbstractEvolvable implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * itemPointEndDate
     */
    protected String itemPointEndDate;
    /**
     * itemPointStartDate
     */
    protected String itemPointStartDate;
    /**
     * itemPointStatus
     */
    protected short itemPointStatus;

    /**
     * @return the itemPointEndDate
     */
    public GregorianCalendar getItemPointEndDate() {
        // Parsed from the stored String on each call. The setter takes a String, so get and set
        // types differ.
        return CalenderChanger.parseDate(itemPointEndDate);
    }

    /**
     * @param itemPointEndDate the itemPointEndDate to set
     */
    public void setItemPointEndDate(final String itemPointEndDate) {
        // Stored as given and not parsed here, so bad input surfaces only at read time.
        this.itemPointEndDate = itemPointEndDate;
    }

    /**
     * @return the itemPointStartDate
     */
    public GregorianCalendar getItemPointStartDate() {
        // Parsed on each call like the end date. This class never compares start and end.
        return CalenderChanger.parseDate(itemPointStartDate);
    }

    /**
     * @param itemPointStartDate the itemPointStartDate to set
     */
    public void setItemPointStartDate(final String itemPointStartDate) {
        this.itemPointStartDate = itemPointStartDate;
    }

    /**
     * @return the itemPointStatus
     */
    public short getItemPointStatus() {
        // A primitive short that defaults to 0 when unset.
        return itemPointStatus;
    }

    /**
     * @param itemPointStatus the itemPointStatus to set
     */
    public void setItemPointStatus(final short itemPointStatus) {
        this.itemPointStatus = itemPointStatus;
    }

}
