/*
 * Dagger factory for ClassificationPagePresenter. get and provideInstance draw a view from the
 * provider and build a new presenter on every call, with no caching here. create wraps a provider,
 * and newClassificationPagePresenter builds a presenter from a view it is given.
 */
package es.belletor.presentation.view.matchList.ClassificationPageView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassificationPagePresenter_Factory implements Factory<ClassificationPagePresenter> {
  private final Provider<ClassificationPageView> viewProvider;

  public ClassificationPagePresenter_Factory(Provider<ClassificationPageView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ClassificationPagePresenter get() {  
    // Delegates to the static method so that generated code can build the presenter with or
    // without a factory instance.
    return provideInstance(viewProvider);
  }

  public static ClassificationPagePresenter provideInstance(Provider<ClassificationPageView> viewProvider) {  
    return new ClassificationPagePresenter(viewProvider.get());
  }

  public static ClassificationPagePresenter_Factory create(Provider<ClassificationPageView> viewProvider) {  
    return new ClassificationPagePresenter_Factory(viewProvider);
  }

  public static ClassificationPagePresenter newClassificationPagePresenter(ClassificationPageView view) {
    return new ClassificationPagePresenter(view);
  }
}
