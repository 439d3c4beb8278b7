/*
 * Dagger members injector for MainViewActivity: it keeps a provider of the presenter-side listener
 * and, on each injectMembers call, fetches one instance and writes it into the activity's
 * viewInteractionListener field.
 */
package es.belletor.presentation.view.matchList.MainView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainViewActivity_MembersInjector
    implements MembersInjector<MainViewActivity> {

  private final Provider<MainView.ViewInteractionListener> viewInteractionListenerProvider;

  public MainViewActivity_MembersInjector(Provider<MainView.ViewInteractionListener> viewInteractionListenerProvider) {
    this.viewInteractionListenerProvider = viewInteractionListenerProvider;
  }

  public static MembersInjector<MainViewActivity> create(Provider<MainView.ViewInteractionListener> viewInteractionListenerProvider) {
      return new MainViewActivity_MembersInjector(viewInteractionListenerProvider);
  }

  @Override
  public void injectMembers(MainViewActivity instance) {
    // get() is called once per injection, so whether several activities share an instance depends
    // on how the provider is scoped.
    injectViewInteractionListener(instance, viewInteractionListenerProvider.get());
  }

  public static void injectViewInteractionListener(
      MainViewActivity instance, MainView.ViewInteractionListener viewInteractionListener) {
    instance.viewInteractionListener = viewInteractionListener;
  }
}
