/*
 * Final subclass of BaseFragment that declares nothing, inheriting all behavior.
 */
package unnamed;

public final class DefaultBaseFragment extends BaseFragment {
}
