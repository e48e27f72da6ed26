package jp.co.valvilio.android.common.di.scope;

import javax.inject.Scope;

/**
 * Unique for subcomponent creator
 */
@Scope
public @interface SubcomponentCreatorScope {
}
