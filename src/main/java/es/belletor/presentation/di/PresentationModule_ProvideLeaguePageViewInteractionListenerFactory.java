/*
 * Supplies a LeaguePageView.ViewInteractionListener built by the module's
 * provideLeaguePageViewInteractionListener from a LeaguePagePresenter. get() calls
 * provideInstance, which asks the stored Provider for the presenter and then passes it to the
 * static proxy, where the module call and the null check sit. Both lookups repeat on every get().
 */
package es.belletor.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.belletor.presentation.view.matchList.LeaguePageView.LeaguePagePresenter;
import es.belletor.presentation.view.matchList.LeaguePageView.LeaguePageView;

import javax.inject.Provider;

public final class PresentationModule_ProvideLeaguePageViewInteractionListenerFactory implements Factory<LeaguePageView.ViewInteractionListener> {
  private final PresentationModule module;

  private final Provider<LeaguePagePresenter> presenterProvider;

  public PresentationModule_ProvideLeaguePageViewInteractionListenerFactory(
      PresentationModule module,
      Provider<LeaguePagePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LeaguePageView.ViewInteractionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static LeaguePageView.ViewInteractionListener provideInstance(PresentationModule module,
      Provider<LeaguePagePresenter> presenterProvider) {
    // The presenter is resolved before the module is called, so a failure in the presenter
    // Provider surfaces before the module method runs.
    return proxyProvideLeaguePageViewInteractionListener(module, presenterProvider.get());
  }

  public static PresentationModule_ProvideLeaguePageViewInteractionListenerFactory create(
      PresentationModule module,
      Provider<LeaguePagePresenter> presenterProvider) {
    return new PresentationModule_ProvideLeaguePageViewInteractionListenerFactory(module, presenterProvider);
  }

  public static LeaguePageView.ViewInteractionListener proxyProvideLeaguePageViewInteractionListener(
      PresentationModule instance, LeaguePagePresenter presenter) {
    // A null listener from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideLeaguePageViewInteractionListener(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
