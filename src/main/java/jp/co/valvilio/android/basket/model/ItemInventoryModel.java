/*
 * Holds one inventory entry for an item: an int inventoryId plus choice numbers, choice names and
 * child numbers, each kept as a Hor and Ver pair of strings, along with two separate name strings.
 * Every field is a plain mutable value with a matching getter and setter and no checks, so null or
 * empty strings pass straight through to callers.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

public class ItemInventoryModel extends AbstractEvolvable implements Serializable {
    private static final long serialVersionUID = 0x1L;
    /**
     * Defaults to 0 until set; being a primitive int it cannot signal absence the way the String
     * fields can with null, so a caller cannot tell an unset id from a real 0.
     */
    protected int inventoryId;
    protected String choiceNoHor;
    protected String choiceNameHor;
    protected String choiceNoVer;
    protected String choiceNameVer;
    /**
     * These two names are stored apart from the Hor and Ver choice and child fields, and no setter
     * here keeps them consistent with those pairs.
     */
    protected String horizontalName;
    protected String verticalName;
    protected String childNoHor;
    protected String childNoVer;

    public String getChildNoHor() {
        return childNoHor;
    }

    public void setChildNoHor(String value) {
        childNoHor = value;
    }

    public String getChildNoVer() {
        return childNoVer;
    }

    public void setChildNoVer(String value) {
        childNoVer = value;
    }

    public String getChoiceNameHor() {
        return choiceNameHor;
    }

    public void setChoiceNameHor(String value) {
        choiceNameHor = value;
    }

    public String getChoiceNameVer() {
        return choiceNameVer;
    }

    public void setChoiceNameVer(String value) {
        choiceNameVer = value;
    }

    public String getChoiceNoHor() {
        return choiceNoHor;
    }

    public void setChoiceNoHor(String value) {
        choiceNoHor = value;
    }

    public String getChoiceNoVer() {
        return choiceNoVer;
    }

    public void setChoiceNoVer(String value) {
        choiceNoVer = value;
    }

    public String getHorizontalName() {
        return horizontalName;
    }

    public void setHorizontalName(String value) {
        horizontalName = value;
    }

    public int getInventoryId() {
        return inventoryId;
    }

    public void setInventoryId(int value) {
        inventoryId = value;
    }

    public String getVerticalName() {
        return verticalName;
    }

    public void setVerticalName(String value) {
        verticalName = value;
    }

}
