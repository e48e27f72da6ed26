package jp.co.valvilio.api.rae.engine.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;

/**
 * Value implementation of {@link SolvedChallenge}; Gson fills its fields by their SerializedName.
 */
final class AutoParcelGson_SolvedChallenge extends SolvedChallenge {

    private static final ClassLoader CL = AutoParcelGson_SolvedChallenge.class.getClassLoader();

    @SerializedName("page_id")
    private final String pageId;
    @SerializedName("sealed_envelope")
    private final String sealedEnvelope;
    @SerializedName("guess")
    private final String guess;

    private AutoParcelGson_SolvedChallenge(
            String pageId,
            String sealedEnvelope,
            String guess) {
        if (pageId == null) {
            throw new NullPointerException("Null pageId");
        }
        this.pageId = pageId;
        if (sealedEnvelope == null) {
            throw new NullPointerException("Null sealedEnvelope");
        }
        this.sealedEnvelope = sealedEnvelope;
        if (guess == null) {
            throw new NullPointerException("Null guess");
        }
        this.guess = guess;
    }

    private AutoParcelGson_SolvedChallenge(Parcel in) {
        this(
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL));
    }

    @Override
    public String getPageId() {
        return pageId;
    }

    @Override
    public String getSealedEnvelope() {
        return sealedEnvelope;
    }

    @Override
    public String getGuess() {
        return guess;
    }

    @Override
    public String toString() {
        return "SolvedChallenge{"
                + "pageId=" + pageId + ", "
                + "sealedEnvelope=" + sealedEnvelope + ", "
                + "guess=" + guess
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SolvedChallenge) {
            SolvedChallenge that = (SolvedChallenge) o;
            return (this.pageId.equals(that.getPageId()))
                    && (this.sealedEnvelope.equals(that.getSealedEnvelope()))
                    && (this.guess.equals(that.getGuess()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= pageId.hashCode();
        h *= 1000003;
        h ^= sealedEnvelope.hashCode();
        h *= 1000003;
        h ^= guess.hashCode();
        return h;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(pageId);
        dest.writeValue(sealedEnvelope);
        dest.writeValue(guess);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoParcelGson_SolvedChallenge> CREATOR = new Parcelable.Creator<AutoParcelGson_SolvedChallenge>() {
        @Override
        public AutoParcelGson_SolvedChallenge createFromParcel(Parcel in) {
            return new AutoParcelGson_SolvedChallenge(in);
        }

        @Override
        public AutoParcelGson_SolvedChallenge[] newArray(int size) {
            return new AutoParcelGson_SolvedChallenge[size];
        }
    };

    static final class Builder extends SolvedChallenge.Builder {
        private String pageId;
        private String sealedEnvelope;
        private String guess;
        private final BitSet set$ = new BitSet();

        Builder() {
        }

        Builder(SolvedChallenge source) {
            pageId(source.getPageId());
            sealedEnvelope(source.getSealedEnvelope());
            guess(source.getGuess());
        }

        @Override
        public SolvedChallenge.Builder pageId(String pageId) {
            this.pageId = pageId;
            set$.set(0);
            return this;
        }

        @Override
        public SolvedChallenge.Builder sealedEnvelope(String sealedEnvelope) {
            this.sealedEnvelope = sealedEnvelope;
            set$.set(1);
            return this;
        }

        @Override
        public SolvedChallenge.Builder guess(String guess) {
            this.guess = guess;
            set$.set(2);
            return this;
        }

        @Override
        public SolvedChallenge build() {
            if (set$.cardinality() < 3) {
                String[] propertyNames = {"pageId", "sealedEnvelope", "guess"};
                StringBuilder missing = new StringBuilder();
                for (int i = 0; i < 3; i++) {
                    if (!set$.get(i)) {
                        missing.append(' ').append(propertyNames[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoParcelGson_SolvedChallenge(
                    pageId,
                    sealedEnvelope,
                    guess);
        }
    }
}
