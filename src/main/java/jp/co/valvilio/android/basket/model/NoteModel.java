package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
 * One note of the order (the shop's question and the orderer's answer).
 */
public class NoteModel implements Serializable {

    private static final long serialVersionUID = 1L;

    protected int noteId;
    protected String noteTitle;
    /** the orderer's answer */
    protected String noteText;
    /** the rows of the answer's field */
    protected int noteRows;
    /** the columns of the answer's field */
    protected int noteCols;

    public int getNoteId() {
        return noteId;
    }

    public void setNoteId(int noteId) {
        this.noteId = noteId;
    }

    public String getNoteTitle() {
        return noteTitle;
    }

    public void setNoteTitle(String noteTitle) {
        this.noteTitle = noteTitle;
    }

    public String getNoteText() {
        return noteText;
    }

    public void setNoteText(String noteText) {
        this.noteText = noteText;
    }

    public int getNoteRows() {
        return noteRows;
    }

    public void setNoteRows(int noteRows) {
        this.noteRows = noteRows;
    }

    public int getNoteCols() {
        return noteCols;
    }

    public void setNoteCols(int noteCols) {
        this.noteCols = noteCols;
    }

}
