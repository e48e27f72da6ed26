/*
 * Describes width and height bounds and a priority, built as the shared DEFAULT from SpecBuilder
 * or through create, which forwards six ints to SpecImpl. getMaxValue returns Integer.MAX_VALUE
 * unless a subclass overrides it; Base makes that override mandatory.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class Spec {
    /**
     * Built once when the class loads and returned by every getDefault call.
     */
    @NonNull
    public static final Spec DEFAULT = new SpecBuilder().build();

    @Deprecated
    public Spec() {
    }

    @NonNull
    public static Spec getDefault() {
        return DEFAULT;
    }

    public static Spec create(int i, int i2, int i3, int i4, int i5, int i6) {
        return new SpecImpl(i, i2, i3, i4, i5, i6);
    }

    public int getMaxValue() {
        return Integer.MAX_VALUE;
    }

    public abstract int getMinWidth();

    public abstract int getMaxWidth();

    public abstract int getMinHeight();

    public abstract int getMaxHeight();

    public abstract int getPriority();

    public static abstract class Base extends Spec {
        @Override
        public abstract int getMaxValue();
    }
}
