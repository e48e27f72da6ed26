package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Gson model of one shop note: title, text, display order and size. noteCols and noteRows are
 * plain ints with no range check, so 0 or negative values pass through unchanged.
 */
public class ShopNoteModel implements Serializable, Gsonable {

    private static final long serialVersionUID = -2521720343911391524L;

    @SerializedName(value = "dispOrder")
    protected int dispOrder;
    /**
     * Both sizes default to 0 when the JSON leaves them out, the same as an explicit 0.
     */
    @SerializedName(value = "noteCols")
    protected int noteCols;
    @SerializedName(value = "noteId")
    protected int noteId;
    @SerializedName(value = "noteRows")
    protected int noteRows;
    /**
     * noteText and noteTitle stay null when absent. Unlike the list getters, nothing replaces them
     * with a default.
     */
    @SerializedName(value = "noteText")
    protected String noteText;
    @SerializedName(value = "noteTitle")
    protected String noteTitle;

    /**
     * Gets the value of the dispOrder property.
     */
    public int getDispOrder() {
        return dispOrder;
    }

    /**
     * Sets the value of the dispOrder property.
     */
    public void setDispOrder(int value) {
        this.dispOrder = value;
    }

    /**
     * Gets the value of the noteCols property.
     */
    public int getNoteCols() {
        return noteCols;
    }

    /**
     * Sets the value of the noteCols property.
     */
    public void setNoteCols(int value) {
        this.noteCols = value;
    }

    /**
     * Gets the value of the noteId property.
     */
    public int getNoteId() {
        return noteId;
    }

    /**
     * Sets the value of the noteId property.
     */
    public void setNoteId(int value) {
        this.noteId = value;
    }

    /**
     * Gets the value of the noteRows property.
     */
    public int getNoteRows() {
        return noteRows;
    }

    /**
     * Sets the value of the noteRows property.
     */
    public void setNoteRows(int value) {
        this.noteRows = value;
    }

    /**
     * Gets the value of the noteText property.
     */
    public String getNoteText() {
        return noteText;
    }

    /**
     * Sets the value of the noteText property.
     */
    public void setNoteText(String value) {
        this.noteText = value;
    }

    /**
     * Gets the value of the noteTitle property.
     */
    public String getNoteTitle() {
        return noteTitle;
    }

    /**
     * Sets the value of the noteTitle property.
     */
    public void setNoteTitle(String value) {
        this.noteTitle = value;
    }

}
