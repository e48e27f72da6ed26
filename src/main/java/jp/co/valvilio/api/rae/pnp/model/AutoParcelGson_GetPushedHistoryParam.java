package jp.co.valvilio.api.rae.pnp.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.BitSet;

public final class AutoParcelGson_GetPushedHistoryParam extends GetPushedHistoryParam {
    private static final ClassLoader CL = AutoParcelGson_GetPushedHistoryParam.class.getClassLoader();

    private final Integer limit;

    private final Integer page;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof GetPushedHistoryParam) {
            GetPushedHistoryParam that = (GetPushedHistoryParam) obj;
            return (this.limit == null ? that.getLimit() == null : this.limit.equals(that.getLimit()))
                && (this.page == null ? that.getPage() == null : this.page.equals(that.getPage()));
        }
        return false;
    }

    @Nullable
    @Override
    public Integer getLimit() {
        return limit;
    }

    @Nullable
    @Override
    public Integer getPage() {
        return page;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result *= 1000003;
        result ^= (limit == null) ? 0 : limit.hashCode();
        result *= 1000003;
        result ^= (page == null) ? 0 : page.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "GetPushedHistoryParam{"
            + "limit=" + limit
            + ", "
            + "page=" + page
            + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.limit);
        dest.writeValue(this.page);
    }

    public static final Parcelable.Creator<AutoParcelGson_GetPushedHistoryParam> CREATOR = new Parcelable.Creator<AutoParcelGson_GetPushedHistoryParam>() {
        @Override
        public AutoParcelGson_GetPushedHistoryParam createFromParcel(Parcel source) {
            return new AutoParcelGson_GetPushedHistoryParam(source);
        }

        @Override
        public AutoParcelGson_GetPushedHistoryParam[] newArray(int size) {
            return new AutoParcelGson_GetPushedHistoryParam[size];
        }
    };

    private AutoParcelGson_GetPushedHistoryParam(
            Integer limit,
            Integer page) {
        this.limit = limit;
        this.page = page;
    }

    private AutoParcelGson_GetPushedHistoryParam(Parcel in) {
        this((Integer) in.readValue(CL),
            (Integer) in.readValue(CL));
    }

    public static final class Builder extends GetPushedHistoryParam.Builder {
        private Integer limit;
        private Integer page;
        private final BitSet setFields = new BitSet();

        public Builder() {
        }

        @Override
        public GetPushedHistoryParam.Builder limit(Integer limit) {
            this.limit = limit;
            return this;
        }

        @Override
        public GetPushedHistoryParam.Builder page(Integer page) {
            this.page = page;
            return this;
        }

        @Override
        public GetPushedHistoryParam build() {
            if (setFields.cardinality() < 0) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalStateException("Missing required properties:" + builder);
            }
            return new AutoParcelGson_GetPushedHistoryParam(
                limit,
                page);
        }

        public Builder(GetPushedHistoryParam source) {
            limit(source.getLimit());
            page(source.getPage());
        }
    }
}
