/*
 * Animatable3 extended with a progress setter and an index-based variant.
 */
package unnamed;

public interface MutableAnimatable extends Animatable3 {
    void setProgress(float progress);

    MutableAnimatable withIndex(int i);
}
