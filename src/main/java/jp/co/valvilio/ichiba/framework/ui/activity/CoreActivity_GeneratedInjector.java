/*
 * Declares the entry point that a component implements to inject a CoreActivity's members.
 * Hilt_CoreActivity.inject() casts its component to this type.
 */
package jp.co.valvilio.ichiba.framework.ui.activity;

public interface CoreActivity_GeneratedInjector {
  void injectCoreActivity(CoreActivity coreActivity);
}
