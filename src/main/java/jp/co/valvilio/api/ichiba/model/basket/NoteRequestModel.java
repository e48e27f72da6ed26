package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Request model representing Note information.
 */
public class NoteRequestModel implements Serializable, Gsonable {
    /**
     * Changing this id breaks Java deserialization of instances that are already stored.
     */
    private static final long serialVersionUID = 955051114811120816L;

    @SerializedName("noteTextList")
    protected List<String> noteTextList;

    /**
     * Read accessor for snippet noteTextList, {@link String}
     * 
     * @return noteTextList, {@link List<String>}
     */
    public List<String> getNoteTextList() {
        // This is the same lazy creation as the other list getters: it never returns null, and
        // calling it turns an omitted key into "noteTextList": [] on output.
        if (noteTextList == null) {
            noteTextList = new ArrayList<String>();
        }
        return this.noteTextList;
    }

    /**
     * write accessor for snippet noteTextList, {@link String}
     * 
     * @param noteTextList
     */
    public void setNoteTextList(List<String> noteTextList) {
        // Java serialization needs the list passed in to be serializable too, or writing this
        // object throws NotSerializableException.
        this.noteTextList = noteTextList;
    }

}
