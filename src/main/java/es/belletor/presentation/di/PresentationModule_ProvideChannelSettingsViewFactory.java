/*
 * Wraps PresentationModule.provideChannelSettingsView as a Factory: get() and provideInstance()
 * both route through the static proxy, which calls the module and rejects a null view with a
 * NullPointerException. The module is held as given, so every get() asks the same module again.
 */
package es.belletor.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.belletor.presentation.view.settings.channelfilter.ChannelSettingsView;

/**
 * A {@link Factory} for {@link ChannelSettingsView}.
 */
public final class PresentationModule_ProvideChannelSettingsViewFactory implements Factory<ChannelSettingsView> {
  private final PresentationModule module;

  public PresentationModule_ProvideChannelSettingsViewFactory(PresentationModule module) {
    this.module = module;
  }

  @Override
  public ChannelSettingsView get() {
    return provideInstance(module);
  }

  public static ChannelSettingsView provideInstance(PresentationModule module) {
    return proxyProvideChannelSettingsView(module);
  }

  public static PresentationModule_ProvideChannelSettingsViewFactory create(PresentationModule module) {
    return new PresentationModule_ProvideChannelSettingsViewFactory(module);
  }

  /**
   * A static method proxy for {@link PresentationModule#provideChannelSettingsView}.
   */
  public static ChannelSettingsView proxyProvideChannelSettingsView(PresentationModule instance) {
    // A module constructed for any other view returns null here, so this throws.
    return Preconditions.checkNotNull(
        instance.provideChannelSettingsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
