/*
 * Wraps PresentationModule.provideChannelSettingsViewInteractionListener as a Factory. get() calls
 * provideInstance(), which pulls a ChannelSettingsPresenter from the stored provider and passes it
 * to the static proxy. The proxy calls the module and throws a NullPointerException with a message
 * if the result is null. Because the presenter provider is asked on each get(), whether callers
 * share one presenter depends on that provider, not on this factory.
 */
package es.belletor.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.belletor.presentation.view.settings.channelfilter.ChannelSettingsPresenter;
import es.belletor.presentation.view.settings.channelfilter.ChannelSettingsView;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link ChannelSettingsView.ViewInteractionListener}.
 */
public final class PresentationModule_ProvideChannelSettingsViewInteractionListenerFactory
    implements Factory<ChannelSettingsView.ViewInteractionListener> {
  private final PresentationModule module;

  private final Provider<ChannelSettingsPresenter> presenterProvider;

  public PresentationModule_ProvideChannelSettingsViewInteractionListenerFactory(
      PresentationModule module, Provider<ChannelSettingsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ChannelSettingsView.ViewInteractionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static ChannelSettingsView.ViewInteractionListener provideInstance(
      PresentationModule module, Provider<ChannelSettingsPresenter> presenterProvider) {
    // The presenter is obtained here, before the module call, so a failure in building it surfaces
    // from provideInstance.
    return proxyProvideChannelSettingsViewInteractionListener(module, presenterProvider.get());
  }

  public static PresentationModule_ProvideChannelSettingsViewInteractionListenerFactory create(
      PresentationModule module, Provider<ChannelSettingsPresenter> presenterProvider) {
    return new PresentationModule_ProvideChannelSettingsViewInteractionListenerFactory(
        module, presenterProvider);
  }

  /**
   * A static method proxy for {@link PresentationModule#provideChannelSettingsViewInteractionListener}.
   */
  public static ChannelSettingsView.ViewInteractionListener
      proxyProvideChannelSettingsViewInteractionListener(
          PresentationModule instance, ChannelSettingsPresenter presenter) {
    // The module returns the presenter it was given, so a null here can only come from a null
    // presenter.
    return Preconditions.checkNotNull(
        instance.provideChannelSettingsViewInteractionListener(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
