/*
 * Converts enum constants to and from their declared names, for the enum class supplied at
 * construction.
 */
package unnamed;

public class EnumTypeAdapter implements Converter4<Enum> {
    public final Class enumType;

    public EnumTypeAdapter(Class enumType) {
        this.enumType = enumType;
    }

    /**
     * valueOf needs the exact, case-sensitive constant name and throws IllegalArgumentException
     * when none matches.
     */
    @Override
    public Enum read(String name) throws Exception {
        return Enum.valueOf(enumType, name);
    }

    /**
     * Uses name() rather than toString(), so read accepts whatever write produces.
     */
    @Override
    public String write(Enum value) throws Exception {
        return value.name();
    }
}
