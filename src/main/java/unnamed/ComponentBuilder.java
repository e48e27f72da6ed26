package unnamed;

import androidx.lifecycle.SavedStateHandle;

/**
 * Builder for a Component.
 */
public interface ComponentBuilder {
    /**
     * Set the saved state of the component.
     * @param savedStateHandle the saved state handle
     */
    ComponentBuilder withSavedStateHandle(SavedStateHandle savedStateHandle);

    /**
     * Set the module of the component.
     * @param module the module
     */
    ComponentBuilder withModule(Module module);

    /**
     * Create the Component.
     * @return a component
     */
    Component2 build();
}
