package unnamed;

import java.util.List;

/**
 * Raw List type, so elements come back as plain Objects and callers must cast.
 */
public interface ExtendedList extends List {
    void addObserver(ByteString2 byteString2);

    List<?> snapshot();

    /**
     * Gets the element at a specific position
     * @param position The element position
     * @return The element
     */
    Object getItem(int position);
}
