/*
 * Supplies a ClassificationPageView by calling provideClassificationPageView on a stored
 * PresentationModule and refusing a null result. get() passes through provideInstance to the
 * static proxy method, which makes the module call and the null check.
 */
package es.belletor.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.belletor.presentation.view.matchList.ClassificationPageView.ClassificationPageView;

public final class PresentationModule_ProvideClassificationPageViewFactory implements Factory<ClassificationPageView> {
  /**
   * The constructor does not check this for null, so a null module only fails, with a
   * NullPointerException, on the first get().
   */
  private final PresentationModule module;

  public PresentationModule_ProvideClassificationPageViewFactory(PresentationModule module) {
    this.module = module;
  }

  @Override
  public ClassificationPageView get() {
    return provideInstance(module);
  }

  public static ClassificationPageView provideInstance(PresentationModule module) {
    return proxyProvideClassificationPageView(module);
  }

  public static PresentationModule_ProvideClassificationPageViewFactory create(
      PresentationModule module) {
    return new PresentationModule_ProvideClassificationPageViewFactory(module);
  }

  public static ClassificationPageView proxyProvideClassificationPageView(
      PresentationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideClassificationPageView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
