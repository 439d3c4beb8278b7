/*
 * Supplies a ClassificationPageView.ViewInteractionListener by getting a
 * ClassificationPagePresenter from a Provider and passing it to the module's
 * provideClassificationPageViewInteractionListener. get() hands both stored collaborators to
 * provideInstance, which resolves the presenter and then calls the static proxy, where the module
 * call and the null check sit. No result is kept, so every get() repeats both lookups.
 */
package es.belletor.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.belletor.presentation.view.matchList.ClassificationPageView.ClassificationPagePresenter;
import es.belletor.presentation.view.matchList.ClassificationPageView.ClassificationPageView;

import javax.inject.Provider;

public final class PresentationModule_ProvideClassificationPageViewInteractionListenerFactory implements Factory<ClassificationPageView.ViewInteractionListener> {
  private final PresentationModule module;

  /**
   * Kept as a Provider rather than a presenter, so the presenter is fetched only when get() runs,
   * once per call.
   */
  private final Provider<ClassificationPagePresenter> presenterProvider;

  public PresentationModule_ProvideClassificationPageViewInteractionListenerFactory(
      PresentationModule module,
      Provider<ClassificationPagePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ClassificationPageView.ViewInteractionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static ClassificationPageView.ViewInteractionListener provideInstance(PresentationModule module,
      Provider<ClassificationPagePresenter> presenterProvider) {
    return proxyProvideClassificationPageViewInteractionListener(module, presenterProvider.get());
  }

  public static PresentationModule_ProvideClassificationPageViewInteractionListenerFactory create(
      PresentationModule module,
      Provider<ClassificationPagePresenter> presenterProvider) {
    return new PresentationModule_ProvideClassificationPageViewInteractionListenerFactory(module, presenterProvider);
  }

  public static ClassificationPageView.ViewInteractionListener proxyProvideClassificationPageViewInteractionListener(
      PresentationModule instance, ClassificationPagePresenter presenter) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing the null on.
    return Preconditions.checkNotNull(
        instance.provideClassificationPageViewInteractionListener(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
