/*
 * Node2 base whose answers describe an empty node. It is not an element, text or comment, and it
 * has no name, value, line or children.
 */
package unnamed;

import java.util.Iterator;

public abstract class NullTreeNode implements Node2 {
    @Override
    public boolean isElement() {
        return false;
    }

    @Override
    public int getLine() {
        // -1 stands for an unknown line, so callers must not treat it as a valid position.
        return -1;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public String getValue() {
        return null;
    }

    @Override
    public boolean isText() {
        return false;
    }

    @Override
    public Iterator<Token2> iterator() {
        // The iterator is null rather than empty, so a for-each over such a node throws
        // NullPointerException.
        return null;
    }

    @Override
    public boolean isComment() {
        return false;
    }
}
