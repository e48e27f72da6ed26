package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
 * A shop note: id, order, title, text and row and column counts, all ints except the Strings.
 */
public class ShopNoteModel extends AbstractEvolvable implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * dispOrder
     */
    protected int dispOrder;
    /**
     * noteCols
     */
    protected int noteCols;
    /**
     * noteId
     */
    protected int noteId;
    /**
     * noteRows
     */
    protected int noteRows;
    /**
     * noteText
     */
    protected String noteText;
    /**
     * noteTitle
     */
    protected String noteTitle;

    /**
     * @return the dispOrder
     */
    public int getDispOrder() {
        // Sorting by this value is left to callers.
        return dispOrder;
    }

    /**
     * @param dispOrder the dispOrder to set
     */
    public void setDispOrder(final int dispOrder) {
        this.dispOrder = dispOrder;
    }

    /**
     * @return the noteCols
     */
    public int getNoteCols() {
        // An int that defaults to 0. It is not checked against the length of noteText.
        return noteCols;
    }

    /**
     * @param noteCols the noteCols to set
     */
    public void setNoteCols(final int noteCols) {
        this.noteCols = noteCols;
    }

    /**
     * @return the noteId
     */
    public int getNoteId() {
        // A primitive int that defaults to 0.
        return noteId;
    }

    /**
     * @param noteId the noteId to set
     */
    public void setNoteId(final int noteId) {
        this.noteId = noteId;
    }

    /**
     * @return the noteRows
     */
    public int getNoteRows() {
        // Pairs with noteCols, and neither has a range check.
        return noteRows;
    }

    /**
     * @param noteRows the noteRows to set
     */
    public void setNoteRows(final int noteRows) {
        this.noteRows = noteRows;
    }

    /**
     * @return the noteText
     */
    public String getNoteText() {
        // Null when unset.
        return noteText;
    }

    /**
     * @param noteText the noteText to set
     */
    public void setNoteText(final String noteText) {
        this.noteText = noteText;
    }

    /**
     * @return the noteTitle
     */
    public String getNoteTitle() {
        // Null when unset.
        return noteTitle;
    }

    /**
     * @param noteTitle the noteTitle to set
     */
    public void setNoteTitle(final String noteTitle) {
        this.noteTitle = noteTitle;
    }

}
