/*
 * Supplies a SportSettingsView by calling provideSportSettingsView on the stored
 * PresentationModule. get() passes through provideInstance to the static proxy, which makes the
 * call and the null check, and nothing is cached.
 */
package es.belletor.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.belletor.presentation.view.settings.sportfilter.SportSettingsView;

public final class PresentationModule_ProvideSportSettingsViewFactory implements Factory<SportSettingsView> {
  /**
   * The constructor does not check this for null, so a null module only fails, with a
   * NullPointerException, when get() first runs.
   */
  private final PresentationModule module;

  public PresentationModule_ProvideSportSettingsViewFactory(PresentationModule module) {
    this.module = module;
  }

  @Override
  public SportSettingsView get() {
    return provideInstance(module);
  }

  public static SportSettingsView provideInstance(PresentationModule module) {
    return proxyProvideSportSettingsView(module);
  }

  public static PresentationModule_ProvideSportSettingsViewFactory create(PresentationModule module) {
    return new PresentationModule_ProvideSportSettingsViewFactory(module);
  }

  public static SportSettingsView proxyProvideSportSettingsView(PresentationModule instance) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideSportSettingsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
