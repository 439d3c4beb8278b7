/*
 * Sets the activity's viewInteractionListener from a Provider. The constructor or create keeps the
 * provider, and each injectMembers call takes one value from it and assigns the package-visible
 * field through injectViewInteractionListener. That static method can also be called directly with
 * a listener already in hand.
 */
package es.belletor.presentation.view.matchList.MatchView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchDetailActivity_MembersInjector implements MembersInjector<MatchDetailActivity> {
  private final Provider<MatchDetailView.ViewInteractionListener> viewInteractionListenerProvider;

  public MatchDetailActivity_MembersInjector(
      Provider<MatchDetailView.ViewInteractionListener> viewInteractionListenerProvider) {
    this.viewInteractionListenerProvider = viewInteractionListenerProvider;
  }

  public static MembersInjector<MatchDetailActivity> create(
      Provider<MatchDetailView.ViewInteractionListener> viewInteractionListenerProvider) {
    return new MatchDetailActivity_MembersInjector(viewInteractionListenerProvider);
  }

  @Override
  public void injectMembers(MatchDetailActivity instance) {
    // get() is called on every injection, so whether activities share one listener depends on the
    // provider.
    injectViewInteractionListener(instance, viewInteractionListenerProvider.get());
  }

  public static void injectViewInteractionListener(MatchDetailActivity instance,
      MatchDetailView.ViewInteractionListener viewInteractionListener) {
    instance.viewInteractionListener = viewInteractionListener;
  }
}
