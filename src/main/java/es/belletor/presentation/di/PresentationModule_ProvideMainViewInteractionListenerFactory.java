/*
 * Supplies a MainView.ViewInteractionListener by taking a MainViewPresenter from a Provider and
 * handing it to the module's provideMainViewInteractionListener. get() forwards to
 * provideInstance, which resolves the presenter and calls the static proxy holding the module call
 * and null check. No instance is kept between calls.
 */
package es.belletor.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.belletor.presentation.view.matchList.MainView.MainView;
import es.belletor.presentation.view.matchList.MainView.MainViewPresenter;

import javax.inject.Provider;

public final class PresentationModule_ProvideMainViewInteractionListenerFactory implements Factory<MainView.ViewInteractionListener> {
  private final PresentationModule module;

  private final Provider<MainViewPresenter> presenterProvider;

  public PresentationModule_ProvideMainViewInteractionListenerFactory(PresentationModule module,
      Provider<MainViewPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MainView.ViewInteractionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static MainView.ViewInteractionListener provideInstance(PresentationModule module,
      Provider<MainViewPresenter> presenterProvider) {
    // presenterProvider.get() runs on every call here, so any reuse of the presenter depends on
    // that Provider, not on this factory.
    return proxyProvideMainViewInteractionListener(module, presenterProvider.get());
  }

  public static PresentationModule_ProvideMainViewInteractionListenerFactory create(
      PresentationModule module, Provider<MainViewPresenter> presenterProvider) {
    return new PresentationModule_ProvideMainViewInteractionListenerFactory(module, presenterProvider);
  }

  public static MainView.ViewInteractionListener proxyProvideMainViewInteractionListener(
      PresentationModule instance, MainViewPresenter presenter) {
    // A null from the module is rejected with a NullPointerException using this message.
    return Preconditions.checkNotNull(
        instance.provideMainViewInteractionListener(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
