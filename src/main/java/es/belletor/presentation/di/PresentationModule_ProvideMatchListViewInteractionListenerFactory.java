/*
 * Supplies a MatchListView.ViewInteractionListener built by the module's
 * provideMatchListViewInteractionListener from a MatchListPresenter. get() hands the stored module
 * and Provider to provideInstance, which resolves the presenter and calls the static proxy holding
 * the module call and null check. Both lookups repeat on every get().
 */
package es.belletor.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.belletor.presentation.view.matchList.MainView.MatchList.MatchListPresenter;
import es.belletor.presentation.view.matchList.MainView.MatchList.MatchListView;

import javax.inject.Provider;

public final class PresentationModule_ProvideMatchListViewInteractionListenerFactory implements Factory<MatchListView.ViewInteractionListener> {
  private final PresentationModule module;

  /**
   * Resolved lazily: the presenter is requested only inside provideInstance, once for each get().
   */
  private final Provider<MatchListPresenter> presenterProvider;

  public PresentationModule_ProvideMatchListViewInteractionListenerFactory(
      PresentationModule module,
      Provider<MatchListPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MatchListView.ViewInteractionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static MatchListView.ViewInteractionListener provideInstance(PresentationModule module,
      Provider<MatchListPresenter> presenterProvider) {
    return proxyProvideMatchListViewInteractionListener(module, presenterProvider.get());
  }

  public static PresentationModule_ProvideMatchListViewInteractionListenerFactory create(
      PresentationModule module,
      Provider<MatchListPresenter> presenterProvider) {
    return new PresentationModule_ProvideMatchListViewInteractionListenerFactory(module, presenterProvider);
  }

  public static MatchListView.ViewInteractionListener proxyProvideMatchListViewInteractionListener(
      PresentationModule instance, MatchListPresenter presenter) {
    // A null listener from the module causes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideMatchListViewInteractionListener(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
