/*
 * Supplies a TeamPageView by calling provideTeamPageView on the stored PresentationModule. get()
 * reaches the module through provideInstance and the static proxy, and nothing is cached between
 * calls.
 */
package es.belletor.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.belletor.presentation.view.matchList.TeamPageView.TeamPageView;

public final class PresentationModule_ProvideTeamPageViewFactory implements Factory<TeamPageView> {
  private final PresentationModule module;

  public PresentationModule_ProvideTeamPageViewFactory(PresentationModule module) {
    this.module = module;
  }

  @Override
  public TeamPageView get() {
    return provideInstance(module);
  }

  public static TeamPageView provideInstance(PresentationModule module) {
    return proxyProvideTeamPageView(module);
  }

  public static PresentationModule_ProvideTeamPageViewFactory create(PresentationModule module) {
    return new PresentationModule_ProvideTeamPageViewFactory(module);
  }

  public static TeamPageView proxyProvideTeamPageView(PresentationModule instance) {
    // A null from the module becomes a NullPointerException with this message rather than a null
    // return.
    return Preconditions.checkNotNull(
        instance.provideTeamPageView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
