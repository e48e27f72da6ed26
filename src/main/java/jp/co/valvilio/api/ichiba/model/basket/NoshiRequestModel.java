package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Request model representing Noshi information.
 */
public class NoshiRequestModel implements Serializable, Gsonable {
    /**
     * Changing this value makes instances that were Java-serialized earlier fail to load with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -1761571939987698166L;

    /**
     * The annotation string is the JSON key. Renaming the field leaves the wire name unchanged,
     * but editing the string changes it.
     */
    @SerializedName("contactIdList")
    protected List<Integer> contactIdList;
    @SerializedName("noshiIdList")
    protected List<Long> noshiIdList;

    /**
     * Read accessor for snippet contactIdList, {@link Integer}
     * 
     * @return contactIdList, {@link List<Integer>}
     */
    public List<Integer> getContactIdList() {
        // This creates an empty list on first read, so callers never get null and can add to the
        // returned list directly. A list that is never read stays null, and Gson's default
        // settings leave it out of the JSON. After this call it is written as an empty array.
        if (contactIdList == null) {
            contactIdList = new ArrayList<Integer>();
        }
        return this.contactIdList;
    }

    /**
     * write accessor for snippet contactIdList, {@link Integer}
     * 
     * @param contactIdList
     */
    public void setContactIdList(List<Integer> contactIdList) {
        // This stores the caller's reference without copying it, so later changes by the caller
        // show up here. A null set here becomes an empty list on the next get.
        this.contactIdList = contactIdList;
    }

    /**
     * Read accessor for snippet noshiIdList, {@link Long}
     * 
     * @return noshiIdList, {@link List<Long>}
     */
    public List<Long> getNoshiIdList() {
        if (noshiIdList == null) {
            noshiIdList = new ArrayList<Long>();
        }
        return this.noshiIdList;
    }

    /**
     * write accessor for snippet noshiIdList, {@link Long}
     * 
     * @param noshiIdList
     */
    public void setNoshiIdList(List<Long> noshiIdList) {
        this.noshiIdList = noshiIdList;
    }

}
