package unnamed

import r10.one.auth.Token

/**
 * What a token source fetches: a unique name, which is the artifact's key, and a name for people.
 */
interface Descriptor : KeyValueSource<Token> {
    val uniqueName: String
    val humanizedName: String

    override val key: String
        get() = uniqueName

    override val value: String
        get() = humanizedName
}
