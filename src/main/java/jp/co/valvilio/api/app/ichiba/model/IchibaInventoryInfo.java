package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Model class for inventory information.
 */
public class IchibaInventoryInfo implements Parcelable, Gsonable {
    /**
     * Each JSON name below is repeated as a literal Bundle key in both the Parcel constructor and
     * writeToParcel. A rename or a new field must change all three places. The int fields default
     * to -1, the same value as INVALID_VALUE, so an id or count the JSON leaves out can be
     * recognised.
     */
    @SerializedName(value = "choiceIdHor")
    private int choiceIdHor = -1;
    @SerializedName(value = "choiceIdVer")
    private int choiceIdVer = -1;
    @SerializedName(value = "choiceNameHor")
    private String choiceNameHor = "";
    @SerializedName(value = "choiceNameVer")
    private String choiceNameVer = "";
    @SerializedName(value = "appointDays1")
    private int appointDays1 = -1;
    @SerializedName(value = "appointDays2")
    private int appointDays2 = -1;
    @SerializedName(value = "delvdateCaption1")
    private String delvdateCaption1 = "";
    @SerializedName(value = "delvdateCaption2")
    private String delvdateCaption2 = "";
    @SerializedName(value = "orderByVer")
    private int orderByVer = -1;
    @SerializedName(value = "orderByHor")
    private int orderByHor = -1;
    @SerializedName(value = "inventoryId")
    private int inventoryId = -1;
    @SerializedName(value = "childNoVer")
    private String childNoVer = "";
    @SerializedName(value = "childNoHor")
    private String childNoHor = "";

    /**
     * Unlike the fields above, these have no -1 default. An omitted inventory reads as 0 and
     * omitted flags read as false, which cannot be told apart from real values.
     */
    @SerializedName(value = "isOrderMessage")
    private boolean isOrderMessage;
    @SerializedName(value = "inventory")
    private int inventory;
    @SerializedName(value = "isBackOrderFlag")
    private boolean isBackOrderFlag;

    /**
     * Invalid value of the member variables of this class.
     */
    public static final int INVALID_VALUE = -1;

    /**
     *	default constructor.
     */
    public IchibaInventoryInfo() {
    }

    /**
     * Constructor used to read the inventory information from a parcel.
     *
     * @param in parcel
     */
    public IchibaInventoryInfo(Parcel in) {
        // Values are fetched by key, so these get calls need not follow the put order in
        // writeToParcel. A key missing from the Bundle would yield 0, false or null rather than
        // -1.
        Bundle bundle = in.readBundle(getClass().getClassLoader());

        choiceIdHor = bundle.getInt("choiceIdHor");
        choiceIdVer = bundle.getInt("choiceIdVer");
        choiceNameHor = bundle.getString("choiceNameHor");
        choiceNameVer = bundle.getString("choiceNameVer");
        isOrderMessage = bundle.getBoolean("isOrderMessage");
        appointDays1 = bundle.getInt("appointDays1");
        appointDays2 = bundle.getInt("appointDays2");
        delvdateCaption1 = bundle.getString("delvdateCaption1");
        delvdateCaption2 = bundle.getString("delvdateCaption2");
        inventory = bundle.getInt("inventory");
        isBackOrderFlag = bundle.getBoolean("isBackOrderFlag");
        orderByVer = bundle.getInt("orderByVer");
        orderByHor = bundle.getInt("orderByHor");
        inventoryId = bundle.getInt("inventoryId");
        childNoVer = bundle.getString("childNoVer");
        childNoHor = bundle.getString("childNoHor");
    }

    /**
     * Every field is written, including null strings, so the Parcel constructor finds each key it
     * reads. A new field needs a matching put here and a get there.
     */
    public void writeToParcel(Parcel out, int flags) {
        Bundle bundle = new Bundle();
        bundle.putInt("choiceIdHor", choiceIdHor);
        bundle.putInt("choiceIdVer", choiceIdVer);
        bundle.putString("choiceNameHor", choiceNameHor);
        bundle.putString("choiceNameVer", choiceNameVer);
        bundle.putBoolean("isOrderMessage", isOrderMessage);
        bundle.putInt("appointDays1", appointDays1);
        bundle.putInt("appointDays2", appointDays2);
        bundle.putString("delvdateCaption1", delvdateCaption1);
        bundle.putString("delvdateCaption2", delvdateCaption2);
        bundle.putInt("inventory", inventory);
        bundle.putBoolean("isBackOrderFlag", isBackOrderFlag);
        bundle.putInt("orderByVer", orderByVer);
        bundle.putInt("orderByHor", orderByHor);
        bundle.putInt("inventoryId", inventoryId);
        bundle.putString("childNoVer", childNoVer);
        bundle.putString("childNoHor", childNoHor);
        out.writeBundle(bundle);
    }

    /**
     * No file descriptors are held, so no content flags are reported.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Getter for choiceIdHor.
     *
     * @return Returns choiceIdHor.
     */
    public int getChoiceIdHor() {
        return choiceIdHor;
    }

    /**
     * Setter for choiceIdHor.
     *
     * @param choiceIdHor choiceIdHor.
     */
    public void setChoiceIdHor(int choiceIdHor) {
        this.choiceIdHor = choiceIdHor;
    }

    /**
     * Getter for choiceNameHor.
     *
     * @return Returns choiceNameHor.
     */
    public String getChoiceNameHor() {
        return choiceNameHor;
    }

    /**
     * Setter for choiceNameHor.
     *
     * @param choiceNameHor choiceNameHor.
     */
    public void setChoiceNameHor(String choiceNameHor) {
        this.choiceNameHor = choiceNameHor;
    }

    /**
     * Getter for choiceNameVer.
     *
     * @return Returns choiceNameVer.
     */
    public String getChoiceNameVer() {
        return choiceNameVer;
    }

    /**
     * Setter for choiceNameVer.
     *
     * @param choiceNameVer choiceNameVer.
     */
    public void setChoiceNameVer(String choiceNameVer) {
        this.choiceNameVer = choiceNameVer;
    }

    /**
     * Getter for isOrderMessage.
     *
     * @return Returns isOrderMessage.
     */
    public boolean isOrderMessage() {
        return isOrderMessage;
    }

    /**
     * Setter for isOrderMessage.
     *
     * @param isOrderMessage isOrderMessage.
     */
    public void setOrderMessage(boolean isOrderMessage) {
        this.isOrderMessage = isOrderMessage;
    }

    /**
     * Getter for appointDays1.
     *
     * @return Returns appointDays1.
     */
    public int getAppointDays1() {
        return appointDays1;
    }

    /**
     * Setter for appointDays1.
     *
     * @param appointDays1 appointDays1.
     */
    public void setAppointDays1(int appointDays1) {
        this.appointDays1 = appointDays1;
    }

    /**
     * Getter for appointDays2.
     *
     * @return Returns appointDays2.
     */
    public int getAppointDays2() {
        return appointDays2;
    }

    /**
     * Setter for appointDays2.
     *
     * @param appointDays2 appointDays2.
     */
    public void setAppointDays2(int appointDays2) {
        this.appointDays2 = appointDays2;
    }

    /**
     * Getter for delvdateCaption1.
     *
     * @return Returns delvdateCaption1.
     */
    public String getDelvdateCaption1() {
        return delvdateCaption1;
    }

    /**
     * Setter for delvdateCaption1.
     *
     * @param delvdateCaption1 delvdateCaption1.
     */
    public void setDelvdateCaption1(String delvdateCaption1) {
        this.delvdateCaption1 = delvdateCaption1;
    }

    /**
     * Getter for delvdateCaption2.
     *
     * @return Returns delvdateCaption2.
     */
    public String getDelvdateCaption2() {
        return delvdateCaption2;
    }

    /**
     * Setter for delvdateCaption2.
     *
     * @param delvdateCaption2 delvdateCaption2.
     */
    public void setDelvdateCaption2(String delvdateCaption2) {
        this.delvdateCaption2 = delvdateCaption2;
    }

    /**
     * Getter for inventory.
     *
     * @return Returns inventory.
     */
    public int getInventory() {
        return inventory;
    }

    /**
     * Setter for inventory.
     *
     * @param inventory inventory.
     */
    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    /**
     * Getter for isBackOrderFlag.
     *
     * @return Returns isBackOrderFlag.
     */
    public boolean isBackOrderFlag() {
        return isBackOrderFlag;
    }

    /**
     * Setter for isBackOrderFlag.
     *
     * @param isBackOrderFlag isBackOrderFlag.
     */
    public void setBackOrderFlag(boolean isBackOrderFlag) {
        this.isBackOrderFlag = isBackOrderFlag;
    }

    public int getOrderByVer() {
        return orderByVer;
    }

    public void setOrderByVer(int orderByVer) {
        this.orderByVer = orderByVer;
    }

    public int getOrderByHor() {
        return orderByHor;
    }

    public void setOrderByHor(int orderByHor) {
        this.orderByHor = orderByHor;
    }

    public int getChoiceIdVer() {
        return choiceIdVer;
    }

    public void setChoiceIdVer(int choiceIdVer) {
        this.choiceIdVer = choiceIdVer;
    }

    public int getInventoryId() {
        return inventoryId;
    }

    public void setInventoryId(int inventoryID) {
        this.inventoryId = inventoryID;
    }

    public String getChildNoVer() {
        return childNoVer;
    }

    public void setChildNoVer(String childNoVer) {
        this.childNoVer = childNoVer;
    }

    public String getChildNoHor() {
        return childNoHor;
    }

    public void setChildNoHor(String childNoHor) {
        this.childNoHor = childNoHor;
    }

    /**
     * Required by Parcelable, and found by the framework through the name CREATOR.
     * createFromParcel and newArray only delegate to the two methods below.
     */
    public static final Parcelable.Creator<IchibaInventoryInfo> CREATOR
    = new Parcelable.Creator<IchibaInventoryInfo>() {
        public IchibaInventoryInfo createFromParcel(Parcel in) {
            return instantiate(in);
        }

        public IchibaInventoryInfo[] newArray(int size) {
            return instantiateArray(size);
        }

        /**
         * Delegate method for creating {@link IchibaInventoryInfo} with Parcel.
         *
         * @param in parcel
         * @return {@link IchibaInventoryInfo}
         */
        public IchibaInventoryInfo instantiate(Parcel in) {
            return new IchibaInventoryInfo(in);
        }

        /**
         * Delegate method for creating array of {@link IchibaInventoryInfo}.
         *
         * @param size array size
         * @return {@link IchibaInventoryInfo} array
         */
        public IchibaInventoryInfo[] instantiateArray(int size) {
            return new IchibaInventoryInfo[size];
        }
    };
}
