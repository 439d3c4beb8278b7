/*
 * Sets the ViewInteractionListener on a TeamPageActivity. Each injectMembers() call takes one
 * value from the provider and writes it straight into the activity's field. Because of that direct
 * write, the field cannot be private.
 */
package es.belletor.presentation.view.matchList.TeamPageView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamPageActivity_MembersInjector implements MembersInjector<TeamPageActivity> {
  private final Provider<TeamPageView.ViewInteractionListener> viewInteractionListenerProvider;

  public TeamPageActivity_MembersInjector(
      Provider<TeamPageView.ViewInteractionListener> viewInteractionListenerProvider) {
    this.viewInteractionListenerProvider = viewInteractionListenerProvider;
  }

  public static MembersInjector<TeamPageActivity> create(
      Provider<TeamPageView.ViewInteractionListener> viewInteractionListenerProvider) {
    return new TeamPageActivity_MembersInjector(viewInteractionListenerProvider);
  }

  @Override
  public void injectMembers(TeamPageActivity instance) {
    // A new provider lookup happens per injection, so injecting two activities may give them
    // different listeners, depending on the provider's scope.
    injectViewInteractionListener(instance, viewInteractionListenerProvider.get());
  }

  public static void injectViewInteractionListener(
      TeamPageActivity instance, TeamPageView.ViewInteractionListener viewInteractionListener) {
    instance.viewInteractionListener = viewInteractionListener;
  }
}
