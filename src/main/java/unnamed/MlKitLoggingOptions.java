/*
 * Immutable value holding a library name, a firelog switch and an event type, exposed through the
 * VisionConfig tag, enabled and level accessors. Equality compares through those accessors, so it
 * matches any VisionConfig with the same three values.
 */
package unnamed;

public final class MlKitLoggingOptions extends VisionConfig {
    public final String libraryName;
    public final boolean enableFirelog;
    public final int firelogEventType;

    public MlKitLoggingOptions(String libraryName, boolean enableFirelog, int firelogEventType, ConstructorMarker marker) {
        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }

    @Override
    public final int getLevel() {
        return this.firelogEventType;
    }

    @Override
    public final String getTag() {
        return this.libraryName;
    }

    @Override
    public final boolean isEnabled() {
        return this.enableFirelog;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VisionConfig)) {
            return false;
        }
        VisionConfig visionConfig = (VisionConfig) obj;
        // libraryName must be non-null here and in hashCode, or equals and hashCode throw
        // NullPointerException.
        if (this.libraryName.equals(visionConfig.getTag()) && this.enableFirelog == visionConfig.isEnabled() && this.firelogEventType == visionConfig.getLevel()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields by XOR with 1000003 and then multiplying, using 1231 for true and 1237
        // for false as Boolean.hashCode does.
        return ((((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ (true != this.enableFirelog ? 1237 : 1231)) * 1000003) ^ this.firelogEventType;
    }

    @Override
    public final String toString() {
        String name = this.libraryName;
        boolean firelog = this.enableFirelog;
        return "MLKitLoggingOptions{libraryName=" + name + ", enableFirelog=" + firelog + ", firelogEventType=" + this.firelogEventType + "}";
    }
}
