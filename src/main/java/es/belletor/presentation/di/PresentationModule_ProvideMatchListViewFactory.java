/*
 * Supplies a MatchListView by calling provideMatchListView on the stored PresentationModule. get()
 * goes through provideInstance to the static proxy, and no instance is kept, so each call reaches
 * the module again.
 */
package es.belletor.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.belletor.presentation.view.matchList.MainView.MatchList.MatchListView;

public final class PresentationModule_ProvideMatchListViewFactory implements Factory<MatchListView> {
  private final PresentationModule module;

  public PresentationModule_ProvideMatchListViewFactory(PresentationModule module) {
    this.module = module;
  }

  @Override
  public MatchListView get() {
    return provideInstance(module);
  }

  /**
   * Being static, this lets a caller obtain the view from a module without building a factory
   * object.
   */
  public static MatchListView provideInstance(PresentationModule module) {
    return proxyProvideMatchListView(module);
  }

  public static PresentationModule_ProvideMatchListViewFactory create(PresentationModule module) {
    return new PresentationModule_ProvideMatchListViewFactory(module);
  }

  public static MatchListView proxyProvideMatchListView(PresentationModule instance) {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideMatchListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
