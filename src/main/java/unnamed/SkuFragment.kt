package unnamed

import androidx.fragment.app.Fragment

/**
 * The SKU screen's fragment as SkuActivity names it: SkuActivity holds the fragment that SkuNavigator hands it under
 * this class's name.
 */
class SkuFragment : Fragment()
