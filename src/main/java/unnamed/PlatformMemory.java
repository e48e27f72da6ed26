package unnamed;

import libcore.io.Memory;

/**
 * References libcore.io.Memory when the class is loaded.
 */
public final class PlatformMemory {
    public static final int ZERO;

    static {
        ZERO = 0;
        // This only loads the class; the local variable is never read.
        Class<Memory> memory = Memory.class;
    }
}
