/*
 * Dagger members injector that fills the activity's viewInteractionListener field. injectMembers
 * takes a value from the Provider on every call. The static injectViewInteractionListener writes
 * the field directly, which is why that field cannot be private.
 */
package es.belletor.presentation.view.matchList.ClassificationPageView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassificationPageActivity_MembersInjector implements MembersInjector<ClassificationPageActivity> {
  private final Provider<ClassificationPageView.ViewInteractionListener>
      viewInteractionListenerProvider;

  public ClassificationPageActivity_MembersInjector(
      Provider<ClassificationPageView.ViewInteractionListener> viewInteractionListenerProvider) {
    this.viewInteractionListenerProvider = viewInteractionListenerProvider;
  }

  public static MembersInjector<ClassificationPageActivity> create(
      Provider<ClassificationPageView.ViewInteractionListener> viewInteractionListenerProvider) {
    return new ClassificationPageActivity_MembersInjector(viewInteractionListenerProvider);
  }

  @Override
  public void injectMembers(ClassificationPageActivity instance) {
    // Whether this returns a new presenter each time depends on how the component scopes the
    // binding.
    injectViewInteractionListener(instance, viewInteractionListenerProvider.get());
  }

  public static void injectViewInteractionListener(
      ClassificationPageActivity instance, ClassificationPageView.ViewInteractionListener viewInteractionListener) {
    instance.viewInteractionListener = viewInteractionListener;
  }
}
