package jp.co.valvilio.ichiba.genre.core

import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.genre.core.main.GenreMainFragment

/**
 * Base fragment that can reach its parent [GenreMainFragment].
 */
open class GenreSubFragment : CoreFragment() {

    /**
     * Null when the direct parent is not a GenreMainFragment, including when this fragment has no
     * parent fragment.
     */
    val parentMainFragment: GenreMainFragment?
        get() {
            return parentFragment as? GenreMainFragment
        }
}
