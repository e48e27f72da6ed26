/*
 * Holds one immutable set of CPC item search parameters and gives it value equality, hashing and
 * parceling. Values enter through the nested Builder, which records in a bit set which required
 * setters were called, or through CREATOR, which reads a Parcel in the same order writeToParcel
 * wrote it. Both paths end in the private constructor, which rejects a null keyword, tagIds or
 * rpCookie but accepts a null cpcId. equals and hashCode read the same seven values, so equal
 * instances hash alike.
 */
package jp.co.valvilio.ichiba.api.ads.cpc;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.BitSet;
import java.util.List;

public final class AutoParcelGson_CPCItemParam extends CPCItemParam {
    public final int hits;
    public final String cpcId;
    public final String keyword;
    public final long genreId;
    public final List<List<Integer>> tagIds;
    public final boolean postage;
    public final String rpCookie;

    /**
     * All construction funnels here, so these null checks guard both the Builder and Parcel paths;
     * cpcId alone is left unchecked because it is declared nullable.
     */
    private AutoParcelGson_CPCItemParam(int hits, @Nullable String cpcId, String keyword, long genreId,
        List<List<Integer>> tagIds, boolean postage, String rpCookie) {
        this.hits = hits;
        this.cpcId = cpcId;
        if (keyword == null) {
            throw new NullPointerException("Null keyword");
        }
        this.keyword = keyword;
        this.genreId = genreId;
        if (tagIds == null) {
            throw new NullPointerException("Null tagIds");
        }
        this.tagIds = tagIds;
        this.postage = postage;
        if (rpCookie == null) {
            throw new NullPointerException("Null rpCookie");
        }
        this.rpCookie = rpCookie;
    }

    public static final Parcelable.Creator<AutoParcelGson_CPCItemParam> CREATOR =
        new Parcelable.Creator<AutoParcelGson_CPCItemParam>() {
            @Override
            public AutoParcelGson_CPCItemParam createFromParcel(Parcel in) {
                return new AutoParcelGson_CPCItemParam(in);
            }

            @Override
            public AutoParcelGson_CPCItemParam[] newArray(int size) {
                return new AutoParcelGson_CPCItemParam[size];
            }
        };

    /**
     * Passed to every readValue call so that classes inside the parcel, such as the nested tag
     * lists, resolve with this class's loader.
     */
    public static final ClassLoader CL = AutoParcelGson_CPCItemParam.class.getClassLoader();

    @Override
    public int hits() {
        return hits;
    }

    @Override
    @Nullable
    public String cpcId() {
        return cpcId;
    }

    @Override
    public String keyword() {
        return keyword;
    }

    @Override
    public long genreId() {
        return genreId;
    }

    @Override
    public List<List<Integer>> tagIds() {
        return tagIds;
    }

    @Override
    public boolean postage() {
        return postage;
    }

    @Override
    public String rpCookie() {
        return rpCookie;
    }

    @Override
    public String toString() {
        return "CPCItemParam{hits=" + hits + ", cpcId=" + cpcId + ", keyword=" + keyword + ", genreId=" + genreId
            + ", tagIds=" + tagIds + ", postage=" + postage + ", rpCookie=" + rpCookie + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The check is against the abstract type, so any CPCItemParam with the same seven values
        // compares equal, not only this class; cpcId gets a null-aware comparison because it is
        // the only nullable field.
        if (o instanceof CPCItemParam) {
            CPCItemParam that = (CPCItemParam) o;
            return hits == that.hits()
                && (cpcId == null ? that.cpcId() == null : cpcId.equals(that.cpcId()))
                && keyword.equals(that.keyword())
                && genreId == that.genreId()
                && tagIds.equals(that.tagIds())
                && postage == that.postage()
                && rpCookie.equals(that.rpCookie());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying by 1000003 and then XOR-ing, in declaration order.
        // For example, with hits 5, h goes 1 to 1000003, and 1000003 ^ 5 gives 1000006. genreId
        // folds its high and low halves as Long.hashCode does, and postage uses 1231/1237 as
        // Boolean.hashCode does.
        int h = 1;
        h *= 1000003;
        h ^= hits;
        h *= 1000003;
        h ^= (cpcId == null) ? 0 : cpcId.hashCode();
        h *= 1000003;
        h ^= keyword.hashCode();
        h *= 1000003;
        h ^= (int) ((genreId >>> 32) ^ genreId);
        h *= 1000003;
        h ^= tagIds.hashCode();
        h *= 1000003;
        h ^= postage ? 1231 : 1237;
        h *= 1000003;
        h ^= rpCookie.hashCode();
        return h;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor. Primitives are
        // boxed so that writeValue can tag each type.
        dest.writeValue(hits());
        dest.writeValue(cpcId());
        dest.writeValue(keyword());
        dest.writeValue(genreId());
        dest.writeValue(tagIds());
        dest.writeValue(postage());
        dest.writeValue(rpCookie());
    }

    @SuppressWarnings("unchecked")
    private AutoParcelGson_CPCItemParam(Parcel in) {
        // Reads back in write order. A null Integer, Long or Boolean would throw on unboxing, and
        // a null keyword, tagIds or rpCookie is rejected by the main constructor.
        this(
            (Integer) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (Long) in.readValue(CL),
            (List<List<Integer>>) in.readValue(CL),
            (Boolean) in.readValue(CL),
            (String) in.readValue(CL)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Builder extends CPCItemParam.Builder {
        /**
         * Bits 0 to 5 track hits, keyword, genreId, tagIds, postage and rpCookie, matching the
         * propertyNames order in build(). cpcId has no bit because it is optional.
         */
        public final BitSet set$ = new BitSet();
        public int hits;
        public String cpcId;
        public String keyword;
        public long genreId;
        public List<List<Integer>> tagIds;
        public boolean postage;
        public String rpCookie;

        public Builder() {
        }

        /**
         * Copies through the setters so every tracking bit is set and build() succeeds at once.
         */
        public Builder(CPCItemParam source) {
            hits(source.hits());
            cpcId(source.cpcId());
            keyword(source.keyword());
            genreId(source.genreId());
            tagIds(source.tagIds());
            postage(source.postage());
            rpCookie(source.rpCookie());
        }

        @Override
        public CPCItemParam.Builder hits(int hits) {
            this.hits = hits;
            set$.set(0);
            return this;
        }

        @Override
        public CPCItemParam.Builder cpcId(@Nullable String cpcId) {
            this.cpcId = cpcId;
            return this;
        }

        @Override
        public CPCItemParam.Builder keyword(String keyword) {
            this.keyword = keyword;
            set$.set(1);
            return this;
        }

        @Override
        public CPCItemParam.Builder genreId(long genreId) {
            this.genreId = genreId;
            set$.set(2);
            return this;
        }

        @Override
        public CPCItemParam.Builder tagIds(List<List<Integer>> tagIds) {
            this.tagIds = tagIds;
            set$.set(3);
            return this;
        }

        @Override
        public CPCItemParam.Builder postage(boolean postage) {
            this.postage = postage;
            set$.set(4);
            return this;
        }

        @Override
        public CPCItemParam.Builder rpCookie(String rpCookie) {
            this.rpCookie = rpCookie;
            set$.set(5);
            return this;
        }

        @Override
        public CPCItemParam build() {
            // The message lists each unset property. For example, after only hits and keyword are
            // set, bits 0 and 1 are on and the message reads "Missing required properties: genreId
            // tagIds postage rpCookie".
            if (set$.cardinality() < 6) {
                String[] propertyNames = {
                    "hits",
                    "keyword",
                    "genreId",
                    "tagIds",
                    "postage",
                    "rpCookie",
                };
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < 6; i++) {
                    if (!set$.get(i)) {
                        builder.append(' ').append(propertyNames[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + builder);
            }
            // A set bit only means the setter ran; a setter given null still passes this check and
            // is then rejected by the constructor.
            return new AutoParcelGson_CPCItemParam(
                hits,
                cpcId,
                keyword,
                genreId,
                tagIds,
                postage,
                rpCookie
            );
        }
    }
}
