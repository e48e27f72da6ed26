/*
 * Request data that adds a note text list to the BasketApiRequestModel fields; the getter creates
 * the list empty on first read, and callers add to it in place.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NoteRequestModel extends BasketApiRequestModel implements Serializable {
	private static final long serialVersionUID = 1L;

    // 備考テキスト
    protected List<String> noteTextList;

    /**
	 * noteTextListを提供します。
	 * @return noteTextList
	 */
	public List<String> getNoteTextList() {
        if (noteTextList == null) {
            noteTextList = new ArrayList<>();
        }
		return noteTextList;
	}

}
