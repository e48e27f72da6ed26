package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * This class represent the options available for the item.
 *
 *<p>
 *
 *<h3>Sample usage</h3>
 *
 *<pre>
 *"itemOptionList": [{
        childNoHor: (String),
        childNoVer: (String),
        choiceNameHor: (String),
        choiceNameVer: (String),
        choiceNoHor: (String),
        choiceNoVer: (String),
        horizontalName: (String),
        inventoryId: (Number),
        verticalName: (String)
    }]
 *</pre>
 */
public class ItemInventoryModel implements Serializable, Gsonable {
    /**
     * Changing this value breaks deserialization of earlier serialized instances.
     */
    private static final long serialVersionUID = -4387423094467280983L;

    /**
     * Each Hor field has a Ver counterpart for the other option axis, so keep each pair on the
     * same axis when editing.
     */
    @SerializedName(value = "childNoHor")
    protected String childNoHor;
    @SerializedName(value = "childNoVer")
    protected String childNoVer;
    @SerializedName(value = "choiceNameHor")
    protected String choiceNameHor;
    @SerializedName(value = "choiceNameVer")
    protected String choiceNameVer;
    @SerializedName(value = "choiceNoHor")
    protected String choiceNoHor;
    @SerializedName(value = "choiceNoVer")
    protected String choiceNoVer;
    @SerializedName(value = "horizontalName")
    protected String horizontalName;
    /**
     * inventoryId is the only primitive field: an absent key reads as 0, while every String field
     * stays null.
     */
    @SerializedName(value = "inventoryId")
    protected int inventoryId;
    @SerializedName(value = "verticalName")
    protected String verticalName;

    /**
     * @return the childNoHor
     */
    public String getChildNoHor() {
        // All String getters return null for keys absent from the JSON, and none substitutes an
        // empty string.
        return childNoHor;
    }

    /**
     * @param childNoHor the childNoHor to set
     */
    public void setChildNoHor(String childNoHor) {
        this.childNoHor = childNoHor;
    }

    /**
     * @return the childNoVer
     */
    public String getChildNoVer() {
        return childNoVer;
    }

    /**
     * @param childNoVer the childNoVer to set
     */
    public void setChildNoVer(String childNoVer) {
        this.childNoVer = childNoVer;
    }

    /**
     * @return the choiceNameHor
     */
    public String getChoiceNameHor() {
        return choiceNameHor;
    }

    /**
     * @param choiceNameHor the choiceNameHor to set
     */
    public void setChoiceNameHor(String choiceNameHor) {
        this.choiceNameHor = choiceNameHor;
    }

    /**
     * @return the choiceNameVer
     */
    public String getChoiceNameVer() {
        return choiceNameVer;
    }

    /**
     * @param choiceNameVer the choiceNameVer to set
     */
    public void setChoiceNameVer(String choiceNameVer) {
        this.choiceNameVer = choiceNameVer;
    }

    /**
     * @return the choiceNoHor
     */
    public String getChoiceNoHor() {
        return choiceNoHor;
    }

    /**
     * @param choiceNoHor the choiceNoHor to set
     */
    public void setChoiceNoHor(String choiceNoHor) {
        this.choiceNoHor = choiceNoHor;
    }

    /**
     * @return the choiceNoVer
     */
    public String getChoiceNoVer() {
        return choiceNoVer;
    }

    /**
     * @param choiceNoVer the choiceNoVer to set
     */
    public void setChoiceNoVer(String choiceNoVer) {
        this.choiceNoVer = choiceNoVer;
    }

    /**
     * @return the horizontalName
     */
    public String getHorizontalName() {
        return horizontalName;
    }

    /**
     * @param horizontalName the horizontalName to set
     */
    public void setHorizontalName(String horizontalName) {
        this.horizontalName = horizontalName;
    }

    /**
     * @return the inventoryId
     */
    public int getInventoryId() {
        // Zero is also what an unset instance returns, so 0 cannot tell a real inventory entry
        // apart from a missing one.
        return inventoryId;
    }

    /**
     * @param inventoryId the inventoryId to set
     */
    public void setInventoryId(int inventoryId) {
        this.inventoryId = inventoryId;
    }

    /**
     * @return the verticalName
     */
    public String getVerticalName() {
        return verticalName;
    }

    /**
     * @param verticalName the verticalName to set
     */
    public void setVerticalName(String verticalName) {
        this.verticalName = verticalName;
    }


}
