package jp.co.valvilio.lib.ui.recyclerview.adapter;

/**
 * The default index is the identity hash of the instance. Equal objects get different values, and
 * values are not guaranteed unique.
 */
public interface Indexable {

    default String getIndex() {
        return String.valueOf(System.identityHashCode(this));
    }
}
