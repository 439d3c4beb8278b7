/*
 * Supplies a TeamPageView.ViewInteractionListener made by the module's
 * provideTeamPageViewInteractionListener from a TeamPagePresenter. get() passes the stored module
 * and Provider to provideInstance, which resolves the presenter and calls the static proxy holding
 * the module call and null check. Both lookups repeat on every get().
 */
package es.belletor.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.belletor.presentation.view.matchList.TeamPageView.TeamPagePresenter;
import es.belletor.presentation.view.matchList.TeamPageView.TeamPageView;

import javax.inject.Provider;

public final class PresentationModule_ProvideTeamPageViewInteractionListenerFactory implements Factory<TeamPageView.ViewInteractionListener> {
  private final PresentationModule module;

  private final Provider<TeamPagePresenter> presenterProvider;

  public PresentationModule_ProvideTeamPageViewInteractionListenerFactory(
      PresentationModule module,
      Provider<TeamPagePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TeamPageView.ViewInteractionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static TeamPageView.ViewInteractionListener provideInstance(PresentationModule module,
      Provider<TeamPagePresenter> presenterProvider) {
    // The presenter comes from presenterProvider on each call, so whether the listeners share one
    // presenter depends on that Provider.
    return proxyProvideTeamPageViewInteractionListener(module, presenterProvider.get());
  }

  public static PresentationModule_ProvideTeamPageViewInteractionListenerFactory create(
      PresentationModule module,
      Provider<TeamPagePresenter> presenterProvider) {
    return new PresentationModule_ProvideTeamPageViewInteractionListenerFactory(module, presenterProvider);
  }

  public static TeamPageView.ViewInteractionListener proxyProvideTeamPageViewInteractionListener(
      PresentationModule instance, TeamPagePresenter presenter) {
    // A null listener from the module causes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideTeamPageViewInteractionListener(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
