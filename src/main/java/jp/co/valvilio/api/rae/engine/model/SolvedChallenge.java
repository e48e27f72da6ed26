package jp.co.valvilio.api.rae.engine.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

/**
 * A solved login challenge, sent with the password grant as the challenger_parameters JSON.
 */
@AutoParcelGson
public abstract class SolvedChallenge implements Parcelable {

    public static Builder builder() {
        return new AutoParcelGson_SolvedChallenge.Builder();
    }

    public abstract String getPageId();

    public abstract String getSealedEnvelope();

    public abstract String getGuess();

    @AutoParcelGson.Builder
    public abstract static class Builder {

        public abstract Builder pageId(String pageId);

        public abstract Builder sealedEnvelope(String sealedEnvelope);

        public abstract Builder guess(String guess);

        public abstract SolvedChallenge build();
    }
}
