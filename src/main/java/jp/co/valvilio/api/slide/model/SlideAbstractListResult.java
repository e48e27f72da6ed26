/*
 * Holds the page context shared by list results and writes it to and reads it from a Parcel inside
 * a Bundle. A new instance starts with an empty SlidePageContext. An instance rebuilt from a
 * Parcel takes the context stored under the key pageContext.
 */
package jp.co.valvilio.api.slide.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Abstract class for result Objects returned by list endpoints
 */
public abstract class SlideAbstractListResult implements Parcelable {

    private SlidePageContext pageContext;

    public SlideAbstractListResult() {
        // Starts with a non-null context, so getPageContext is non-null until setPageContext
        // stores null.
        pageContext = new SlidePageContext();
    }

    public SlideAbstractListResult(Parcel source) {
        // The runtime class's loader is passed so the nested SlidePageContext can be unmarshalled.
        // The Bundle is read from the parcel's current position, so subclass data written after
        // super.writeToParcel must be read after this constructor returns.
        Bundle bundle = source.readBundle(this.getClass().getClassLoader());
        pageContext = bundle.getParcelable("pageContext");
    }

    public SlidePageContext getPageContext() {
        return pageContext;
    }

    public void setPageContext(SlidePageContext pageContext) {
        this.pageContext = pageContext;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        // Written under the same key that the Parcel constructor reads back.
        bundle.putParcelable("pageContext", pageContext);
        dest.writeBundle(bundle);
    }
}
