/*
 * Groups the genre lists returned with a search result under the JSON keys "parent", "current" and
 * "child", each a list of GenreInfo, as a Serializable bean.
 */
package jp.co.valvilio.android.common.bean.search;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import jp.co.valvilio.android.common.bean.GenreInfo;
import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class SearchResultGenreInfo implements Serializable, Gsonable {

    private static final long serialVersionUID = 1L;
    @SerializedName("parent")
    private ArrayList<GenreInfo> parent;
    @SerializedName("current")
    private ArrayList<GenreInfo> current;
    @SerializedName("child")
    private ArrayList<GenreInfo> child;

    /**
     * Getters return the stored list itself, not a copy, so a caller's changes show up here; a
     * list absent from the JSON stays null.
     */
    public ArrayList<GenreInfo> getParent() {
        return parent;
    }

    public void setParent(ArrayList<GenreInfo> parent) {
        this.parent = parent;
    }

    public ArrayList<GenreInfo> getCurrent() {
        return current;
    }

    public void setCurrent(ArrayList<GenreInfo> current) {
        this.current = current;
    }

    public ArrayList<GenreInfo> getChild() {
        return child;
    }

    public void setChild(ArrayList<GenreInfo> child) {
        this.child = child;
    }

}
