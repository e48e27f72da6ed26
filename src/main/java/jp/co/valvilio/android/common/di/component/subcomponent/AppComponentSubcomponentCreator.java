/*
 * Dagger component, under SubcomponentCreatorScope, that takes AppComponent's bindings and hands
 * out three subcomponents that inherit them. Because it extends AppComponent, it also exposes that
 * interface's provision methods.
 */
package jp.co.valvilio.android.common.di.component.subcomponent;

import dagger.Component;

import jp.co.valvilio.android.common.di.component.AppComponent;
import jp.co.valvilio.android.common.di.scope.SubcomponentCreatorScope;

/**
 * A dagger component that manages the other subcomponents.
 */
@SubcomponentCreatorScope
@Component(dependencies = AppComponent.class)
public interface AppComponentSubcomponentCreator extends AppComponent {

    /**
     * Each call to one of these accessors creates a new subcomponent instance.
     */
    AppConfigActivityComponent appConfigActivityComponent();

    EventComponent eventComponent();

    AppLinksActivityComponent appLinksActivityComponent();
}
