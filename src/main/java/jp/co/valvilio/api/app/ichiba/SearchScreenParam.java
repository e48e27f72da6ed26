/*
 * Immutable, parcelable holder for the ItemSearchParam that drives a search screen request, with
 * its implementation and Builder generated from the AutoParcelGson annotation.
 */
package jp.co.valvilio.api.app.ichiba;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

import jp.co.valvilio.api.app.ichiba.model.ItemSearchParam;

@AutoParcelGson
public abstract class SearchScreenParam implements Parcelable {

    public abstract ItemSearchParam getItemSearchParam();

    /**
     * Returns the generated builder, whose build call produces the instance.
     */
    public static Builder builder() {
        return new AutoParcelGson_SearchScreenParam.Builder();
    }

    public abstract static class Builder {

        public abstract Builder setItemSearchParam(ItemSearchParam itemSearchParam);

        public abstract SearchScreenParam build();
    }
}
