/*
 * Holds a vb1 element list, a char symbol, two doubles X and y, a name and a key; hashCode uses
 * only symbol, key and name, through hashOf.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import java.util.List;

@RestrictTo(value={RestrictTo.Scope.LIBRARY})
public class Glyph {
    public final List<vb1> elements;
    public final char symbol;
    public final double X;
    public final double y;
    public final String name;
    public final String key;

    public Glyph(List<vb1> elements, char symbol, double x, double y, String name, String key) {
        this.elements = elements;
        this.symbol = symbol;
        this.X = x;
        this.y = y;
        this.name = name;
        this.key = key;
    }

    // Multiplies by 31 at each step and wraps on int overflow: 'A' (65), key "a" (97) and name "b"
    // (98) give (65*31+97)*31+98 = 65570. A null key or name throws NullPointerException.
    public static int hashOf(char symbol, String key, String name) {
        return (symbol * 31 + key.hashCode()) * 31 + name.hashCode();
    }

    public List<vb1> getElements() {
        return this.elements;
    }

    public double getY() {
        return this.y;
    }

    @Override
    public int hashCode() {
        return Glyph.hashOf(this.symbol, this.key, this.name);
    }
}
