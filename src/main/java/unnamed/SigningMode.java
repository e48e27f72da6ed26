/*
 * Enum of three signing modes: DEFAULT, SIGNED and FIXED.
 */
package unnamed;

public enum SigningMode {
    DEFAULT,
    SIGNED,
    FIXED;
}
