/*
 * Carries the data for one tracking event: an event type, a product model, a Uri and a long value.
 * It can be filled field by field through its setters, or assembled with the nested Builder, which
 * substitutes empty defaults for a missing product model or Uri.
 */
package jp.co.valvilio.android.adjust;

import android.net.Uri;

import androidx.annotation.NonNull;

import jp.co.valvilio.android.common.bean.AdjustProductModel;
import jp.co.valvilio.android.type.AdjustTrackEventType;

public class AdjustTrackerParam {

    public AdjustTrackEventType eventType;
    public AdjustProductModel productModel;
    public Uri uri;
    /**
     * A primitive, so it is 0 until set. A builder that never calls setValue also yields 0.
     */
    public long value;

    public AdjustTrackerParam() {
    }

    public Uri getUri() {
        return uri;
    }

    public AdjustTrackEventType getEventType() {
        return eventType;
    }

    public long getValue() {
        return value;
    }

    public AdjustProductModel getProductModel() {
        return productModel;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public void setEventType(@NonNull AdjustTrackEventType eventType) {
        this.eventType = eventType;
    }

    public void setValue(long value) {
        this.value = value;
    }

    public void setProductModel(AdjustProductModel productModel) {
        this.productModel = productModel;
    }

    public static class Builder {

        public AdjustTrackEventType eventType;
        public AdjustProductModel productModel;
        public Uri uri;
        public long value;

        public AdjustTrackerParam build() {
            // The defaults are written into the builder's own fields. After build(), the builder
            // keeps AdjustProductModel.createEmpty() and Uri.EMPTY, so later builds from the same
            // builder reuse those same objects.
            if (productModel == null) {
                productModel = AdjustProductModel.createEmpty();
            }
            if (uri == null) {
                uri = Uri.EMPTY;
            }
            AdjustTrackerParam adjustTrackerParam = new AdjustTrackerParam();
            // eventType gets no default and no check here. @NonNull is not enforced at run time,
            // so a builder that never called setEventType yields a param whose event type is null.
            adjustTrackerParam.setEventType(eventType);
            adjustTrackerParam.setProductModel(productModel);
            adjustTrackerParam.setUri(uri);
            adjustTrackerParam.setValue(value);
            return adjustTrackerParam;
        }

        public Builder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder setEventType(@NonNull AdjustTrackEventType eventType) {
            this.eventType = eventType;
            return this;
        }

        public Builder setValue(long value) {
            this.value = value;
            return this;
        }

        public Builder setProductModel(AdjustProductModel productModel) {
            this.productModel = productModel;
            return this;
        }
    }

}
