/*
 * Holds a list of SlideUserChild entries and turns it into one comma-joined request string. That
 * same string is what crosses a Parcel: writeToParcel stores getRequestFormat() in a Bundle, and
 * the Parcel constructor hands it to SlideStringParser.parseChildren to rebuild the list. The
 * joined format and that parser therefore have to stay compatible.
 */
package jp.co.valvilio.api.slide.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;
import jp.co.valvilio.api.slide.util.SlideStringParser;

import org.jsoup.helper.StringUtil;

/**
 * Response model class to parse the children info string.
 */
public class SlideUserChildrenInfo implements Parcelable, Gsonable {

    private List<SlideUserChild> childrenInfo;

    public SlideUserChildrenInfo() {
        this.childrenInfo = new ArrayList<SlideUserChild>();
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up here.
     */
    public SlideUserChildrenInfo(List<SlideUserChild> children) {
        this.childrenInfo = children;
    }

    public List<SlideUserChild> getChildrenInfo() {
        return this.childrenInfo;
    }

    public void setChildrenInfo(List<SlideUserChild> children) {
        this.childrenInfo = children;
    }

    /**
     * Gets the string in the format for user's children to pass it to the
     * requests.
     *
     * @return Children representing string
     */
    public String getRequestFormat() {

        // Collects each child's "gender-year" text in list order. Children with gender values 1
        // and 2, born in 2010 and 2013, give "1-2010,2-2013". A null list throws in the loop.
        List<String> childrenInfo = new ArrayList<String>();

        for (SlideUserChild childInfo : this.childrenInfo) {
            childrenInfo.add(childInfo.getRequestFormat());
        }
        return StringUtil.join(childrenInfo, ",");
    }

    public SlideUserChildrenInfo(Parcel in) {
        Bundle bundle = in.readBundle(getClass().getClassLoader());
        // Whatever parseChildren returns becomes the list. The list therefore depends on the
        // stored text and on that parser, not on the no-argument constructor's empty list.
        setChildrenInfo(SlideStringParser.parseChildren(bundle.getString("childrenInfo")));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putString("childrenInfo", getRequestFormat());
        dest.writeBundle(bundle);
    }

    public static final Creator<SlideUserChildrenInfo> CREATOR = new Creator<SlideUserChildrenInfo>() {
        @Override
        public SlideUserChildrenInfo createFromParcel(Parcel in) {
            return new SlideUserChildrenInfo(in);
        }

        @Override
        public SlideUserChildrenInfo[] newArray(int size) {
            return new SlideUserChildrenInfo[size];
        }
    };
}
