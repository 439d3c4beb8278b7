/*
 * Declares the fragment-scoped component that depends on ApplicationComponent and injects a
 * MatchListFragment.
 */
package es.belletor.presentation.di;

import dagger.Component;

import es.belletor.presentation.di.scope.PerFragment;
import es.belletor.presentation.view.matchList.MainView.MatchList.MatchListFragment;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = {FragmentModule.class})
public interface FragmentComponent {

    void inject(MatchListFragment fragment);
}
