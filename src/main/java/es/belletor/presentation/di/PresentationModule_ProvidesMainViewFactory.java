/*
 * Supplies a MainView by calling providesMainView on the stored PresentationModule. get() goes
 * through provideInstance to the static proxy, which makes the call and the null check, and no
 * instance is kept between calls.
 */
package es.belletor.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.belletor.presentation.view.matchList.MainView.MainView;

public final class PresentationModule_ProvidesMainViewFactory implements Factory<MainView> {
  private final PresentationModule module;

  public PresentationModule_ProvidesMainViewFactory(PresentationModule module) {
    this.module = module;
  }

  @Override
  public MainView get() {
    return provideInstance(module);
  }

  public static MainView provideInstance(PresentationModule module) {
    return proxyProvidesMainView(module);
  }

  /**
   * Returns a new factory on each call, the same as using the constructor directly.
   */
  public static PresentationModule_ProvidesMainViewFactory create(PresentationModule module) {
    return new PresentationModule_ProvidesMainViewFactory(module);
  }

  public static MainView proxyProvidesMainView(PresentationModule instance) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesMainView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
