/*
 * Lists three access modes: reading and writing, reading only, writing only.
 */
package unnamed;

public enum AccessMode {
    READ_AND_WRITE,
    READ_ONLY,
    WRITE_ONLY
}
