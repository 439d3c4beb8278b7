/*
 * Fills the fragment's package-private viewInteractionListener field. create wraps a provider, and
 * each injectMembers call takes one instance from it and passes it to the static
 * injectViewInteractionListener, which assigns the field directly. The assignment only compiles
 * because the field is non-private and this class is in the fragment's package.
 */
package es.belletor.presentation.view.matchList.MainView.MatchList;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchListFragment_MembersInjector implements MembersInjector<MatchListFragment> {
  private final Provider<MatchListView.ViewInteractionListener> viewInteractionListenerProvider;

  public MatchListFragment_MembersInjector(
      Provider<MatchListView.ViewInteractionListener> viewInteractionListenerProvider) {
    this.viewInteractionListenerProvider = viewInteractionListenerProvider;
  }

  public static MembersInjector<MatchListFragment> create(
      Provider<MatchListView.ViewInteractionListener> viewInteractionListenerProvider) {
    return new MatchListFragment_MembersInjector(viewInteractionListenerProvider);
  }

  @Override
  public void injectMembers(MatchListFragment instance) {
    injectViewInteractionListener(instance, viewInteractionListenerProvider.get());
  }

  public static void injectViewInteractionListener(
      MatchListFragment instance, MatchListView.ViewInteractionListener viewInteractionListener) {
    instance.viewInteractionListener = viewInteractionListener;
  }
}
