package es.belletor.presentation.di;

import es.belletor.domain.di.DomainModule;

/**
 * Declares no bindings; only pulls PresentationModule and DomainModule into activity graphs.
 */
@dagger.Module(includes = {PresentationModule.class, DomainModule.class})
public class ActivityModule {
}
