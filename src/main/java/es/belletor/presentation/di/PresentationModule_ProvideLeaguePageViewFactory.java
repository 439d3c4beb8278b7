/*
 * Supplies a LeaguePageView by calling provideLeaguePageView on the stored PresentationModule.
 * get() goes through provideInstance to the static proxy that makes the call, and nothing is
 * cached, so each get() reaches the module again.
 */
package es.belletor.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.belletor.presentation.view.matchList.LeaguePageView.LeaguePageView;

public final class PresentationModule_ProvideLeaguePageViewFactory implements Factory<LeaguePageView> {
  private final PresentationModule module;

  public PresentationModule_ProvideLeaguePageViewFactory(PresentationModule module) {
    this.module = module;
  }

  @Override
  public LeaguePageView get() {
    return provideInstance(module);
  }

  public static LeaguePageView provideInstance(PresentationModule module) {
    return proxyProvideLeaguePageView(module);
  }

  public static PresentationModule_ProvideLeaguePageViewFactory create(PresentationModule module) {
    return new PresentationModule_ProvideLeaguePageViewFactory(module);
  }

  public static LeaguePageView proxyProvideLeaguePageView(PresentationModule instance) {
    // A null from the module becomes a NullPointerException with this message rather than a null
    // return.
    return Preconditions.checkNotNull(
        instance.provideLeaguePageView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
