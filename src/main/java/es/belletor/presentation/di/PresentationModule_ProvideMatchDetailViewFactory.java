/*
 * Supplies a MatchDetailView by calling provideMatchDetailView on the stored PresentationModule.
 * get() reaches the module through provideInstance and the static proxy, and nothing is cached
 * between calls.
 */
package es.belletor.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.belletor.presentation.view.matchList.MatchView.MatchDetailView;

public final class PresentationModule_ProvideMatchDetailViewFactory implements Factory<MatchDetailView> {
  private final PresentationModule module;

  public PresentationModule_ProvideMatchDetailViewFactory(PresentationModule module) {
    this.module = module;
  }

  @Override
  public MatchDetailView get() {
    return provideInstance(module);
  }

  public static MatchDetailView provideInstance(PresentationModule module) {
    return proxyProvideMatchDetailView(module);
  }

  /**
   * Builds the same factory as the constructor, for callers that go through a static method.
   */
  public static PresentationModule_ProvideMatchDetailViewFactory create(PresentationModule module) {
    return new PresentationModule_ProvideMatchDetailViewFactory(module);
  }

  public static MatchDetailView proxyProvideMatchDetailView(PresentationModule instance) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideMatchDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
