/*
 * Supplies a MatchDetailView.ViewInteractionListener made by the module's
 * provideMatchDetailViewInteractionListener from a MatchDetailPresenter. get() passes the stored
 * module and Provider to provideInstance, which fetches the presenter first and then calls the
 * static proxy, where the module call and the null check happen. Each get() repeats both lookups.
 */
package es.belletor.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.belletor.presentation.view.matchList.MatchView.MatchDetailPresenter;
import es.belletor.presentation.view.matchList.MatchView.MatchDetailView;

import javax.inject.Provider;

public final class PresentationModule_ProvideMatchDetailViewInteractionListenerFactory implements Factory<MatchDetailView.ViewInteractionListener> {
  private final PresentationModule module;

  private final Provider<MatchDetailPresenter> presenterProvider;

  public PresentationModule_ProvideMatchDetailViewInteractionListenerFactory(
      PresentationModule module,
      Provider<MatchDetailPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MatchDetailView.ViewInteractionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static MatchDetailView.ViewInteractionListener provideInstance(PresentationModule module,
      Provider<MatchDetailPresenter> presenterProvider) {
    // The presenter is fetched before the module method runs, so the module always receives
    // whatever the Provider returned for this call.
    return proxyProvideMatchDetailViewInteractionListener(module, presenterProvider.get());
  }

  public static PresentationModule_ProvideMatchDetailViewInteractionListenerFactory create(
      PresentationModule module,
      Provider<MatchDetailPresenter> presenterProvider) {
    return new PresentationModule_ProvideMatchDetailViewInteractionListenerFactory(module, presenterProvider);
  }

  public static MatchDetailView.ViewInteractionListener proxyProvideMatchDetailViewInteractionListener(
      PresentationModule instance, MatchDetailPresenter presenter) {
    // If the module returns null, this throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideMatchDetailViewInteractionListener(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
