/*
 * Supplies a SportSettingsView.ViewInteractionListener by getting a SportSettingsPresenter from a
 * Provider and passing it to the module's provideSportSettingsViewInteractionListener. get()
 * forwards to provideInstance, which resolves the presenter and then calls the static proxy, where
 * the module call and null check sit. Nothing is stored between calls, so each get() repeats both
 * lookups.
 */
package es.belletor.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.belletor.presentation.view.settings.sportfilter.SportSettingsPresenter;
import es.belletor.presentation.view.settings.sportfilter.SportSettingsView;

import javax.inject.Provider;

public final class PresentationModule_ProvideSportSettingsViewInteractionListenerFactory implements Factory<SportSettingsView.ViewInteractionListener> {
  private final PresentationModule module;

  private final Provider<SportSettingsPresenter> presenterProvider;

  public PresentationModule_ProvideSportSettingsViewInteractionListenerFactory(
      PresentationModule module,
      Provider<SportSettingsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SportSettingsView.ViewInteractionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static SportSettingsView.ViewInteractionListener provideInstance(PresentationModule module,
      Provider<SportSettingsPresenter> presenterProvider) {
    // The presenter is fetched before the module is called, so an exception from the Provider
    // stops the call before the module method runs.
    return proxyProvideSportSettingsViewInteractionListener(module, presenterProvider.get());
  }

  public static PresentationModule_ProvideSportSettingsViewInteractionListenerFactory create(
      PresentationModule module,
      Provider<SportSettingsPresenter> presenterProvider) {
    return new PresentationModule_ProvideSportSettingsViewInteractionListenerFactory(module, presenterProvider);
  }

  public static SportSettingsView.ViewInteractionListener proxyProvideSportSettingsViewInteractionListener(
      PresentationModule instance, SportSettingsPresenter presenter) {
    // A null from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideSportSettingsViewInteractionListener(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
