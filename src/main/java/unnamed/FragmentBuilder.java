/*
 * Builder contract: setFragment returns the builder for chaining, and build yields a Hilt
 * FragmentComponent.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;

public interface FragmentBuilder {

    FragmentBuilder setFragment(Fragment fragment);

    FragmentComponent build();
}
