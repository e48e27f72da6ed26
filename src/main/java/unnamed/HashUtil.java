package unnamed;

public final class HashUtil {

    /**
     * Returns a bit-mixed hash of the supplied object's hash code; a null
     * object counts as hash code 0.
     *
     * @param object The object whose hash code will be mixed.
     * @return The mixed hash code.
     */
    public static int hash(Object object) {
        // Both products are computed in long and cast back to int, which keeps only the low 32
        // bits, the same result as int overflow. A null object and any object whose hashCode is 0
        // both give 0, because 0 stays 0 through the multiply and rotate steps.
        return (int) (Integer.rotateLeft((int) ((object == null ? 0 : object.hashCode()) * -862048943L), 15) * 461845907L);
    }
}
