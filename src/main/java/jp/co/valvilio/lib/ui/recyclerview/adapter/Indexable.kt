package jp.co.valvilio.lib.ui.recyclerview.adapter

/**
 * The default index is the identity hash of the instance. Equal objects get different values, and
 * values are not guaranteed unique.
 */
interface Indexable {

    val index: String
        get() = System.identityHashCode(this).toString()
}
