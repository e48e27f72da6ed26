/*
 * Immutable holder for one LongPair, exposed as proto field 1 and created through a mutable
 * Builder. DEFAULT is built with no setter calls, so its config is null.
 */
package unnamed;

public final class ExtensionConfig {

    public static final ExtensionConfig DEFAULT = builder().build();
    public final LongPair config;

    public ExtensionConfig(LongPair config) {
        this.config = config;
    }

    public static Builder builder() {
        return new Builder();
    }

    @ProtoField(tag = 1)
    public LongPair getConfig() {
        return config;
    }

    public static final class Builder {
        /**
         * Stays null unless setConfig is called before build.
         */
        public LongPair config = null;

        public Builder setConfig(LongPair config) {
            this.config = config;
            return this;
        }

        public ExtensionConfig build() {
            return new ExtensionConfig(config);
        }
    }
}
