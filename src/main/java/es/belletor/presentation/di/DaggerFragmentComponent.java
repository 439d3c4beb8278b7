/*
 * Builds the objects a MatchListFragment needs, on demand, each time inject() is called. inject()
 * asks for the view interaction listener, which needs a MatchListPresenter. The presenter needs
 * the match-list and channel-map use cases, which wrap interactors built from the post-execution
 * thread, the thread executor and a repository fetched from the ApplicationComponent. Nothing is
 * cached in this component, so every injection produces a new presenter, use cases and
 * interactors, while whatever the ApplicationComponent returns is reused as it decides. The
 * Builder must get a PresentationModule and an ApplicationComponent before build().
 */
package es.belletor.presentation.di;

import dagger.internal.Preconditions;

import es.belletor.domain.di.DomainModule;
import es.belletor.domain.di.DomainModule_ProvideGetChannelMapUseCaseFactory;
import es.belletor.domain.di.DomainModule_ProvideGetMatchListUseCaseFactory;
import es.belletor.domain.interactor.MainView.GetChannelMapInteractor;
import es.belletor.domain.interactor.MainView.GetChannelMapInteractor_Factory;
import es.belletor.domain.interactor.MainView.GetChannelMapUseCase;
import es.belletor.domain.interactor.MainView.GetMatchListInteractor;
import es.belletor.domain.interactor.MainView.GetMatchListUseCase;
import es.belletor.presentation.view.matchList.MainView.MatchList.MatchListFragment;
import es.belletor.presentation.view.matchList.MainView.MatchList.MatchListFragment_MembersInjector;
import es.belletor.presentation.view.matchList.MainView.MatchList.MatchListPresenter;
import es.belletor.presentation.view.matchList.MainView.MatchList.MatchListView;

public final class DaggerFragmentComponent implements FragmentComponent {
  private PresentationModule presentationModule;

  private DomainModule domainModule;

  /**
   * This is the only dependency outside this component; the executors and repositories all come
   * from its getters.
   */
  private ApplicationComponent applicationComponent;

  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only stores the modules; no providers are prepared, because every object is built inside the
   * private getters.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.presentationModule = builder.presentationModule;

    this.domainModule = builder.domainModule;

    this.applicationComponent = builder.applicationComponent;
  }

  private GetMatchListInteractor getGetMatchListInteractor() {
    // Each null check turns a null result from the ApplicationComponent into a
    // NullPointerException carrying the message, before the interactor is constructed.
    return new GetMatchListInteractor(
        Preconditions.checkNotNull(
            applicationComponent.getPostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getMatchRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The DomainModule method receives the concrete interactor and returns it as the use case type.
   */
  private GetMatchListUseCase getGetMatchListUseCase() {
    return DomainModule_ProvideGetMatchListUseCaseFactory.proxyProvideGetMatchListUseCase(
        domainModule, getGetMatchListInteractor());
  }

  private GetChannelMapInteractor getGetChannelMapInteractor() {
    // Built through the factory's static method rather than a direct constructor call, but with
    // the same three arguments and null checks as the match-list interactor.
    return GetChannelMapInteractor_Factory.newGetChannelMapInteractor(
        Preconditions.checkNotNull(
            applicationComponent.getPostExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getThreadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.getChannelRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private GetChannelMapUseCase getGetChannelMapUseCase() {
    return DomainModule_ProvideGetChannelMapUseCaseFactory.proxyProvideGetChannelMapUseCase(
        domainModule, getGetChannelMapInteractor());
  }

  private MatchListPresenter getMatchListPresenter() {
    // The MatchListView comes from whichever view the PresentationModule holds; a module
    // constructed for a different view has a null mMatchListView.
    return new MatchListPresenter(
        PresentationModule_ProvideMatchListViewFactory.proxyProvideMatchListView(presentationModule),
        getGetMatchListUseCase(),
        getGetChannelMapUseCase());
  }

  /**
   * PresentationModule returns the presenter as the listener, so the fragment talks to the
   * presenter through this interface.
   */
  private MatchListView.ViewInteractionListener getViewInteractionListener() {
    return PresentationModule_ProvideMatchListViewInteractionListenerFactory
        .proxyProvideMatchListViewInteractionListener(presentationModule, getMatchListPresenter());
  }

  /**
   * Sets the fragment's listener member; apart from that, the instance is returned unchanged.
   */
  private MatchListFragment injectMatchListFragment(MatchListFragment instance) {
    MatchListFragment_MembersInjector.injectViewInteractionListener(
        instance, getViewInteractionListener());
    return instance;
  }

  @Override
  public void inject(MatchListFragment matchListFragment) {
    injectMatchListFragment(matchListFragment);
  }

  public static final class Builder {
    private PresentationModule presentationModule;

    private DomainModule domainModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public FragmentComponent build() {
      if (presentationModule == null) {
        throw new IllegalStateException(
            PresentationModule.class.getCanonicalName() + " must be set");
      }
      // A missing DomainModule is replaced with a new one, but the PresentationModule cannot be
      // defaulted because it must carry the view.
      if (domainModule == null) {
        this.domainModule = new DomainModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder fragmentModule(FragmentModule fragmentModule) {
      // Still rejects null even though the module is discarded.
      Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder presentationModule(PresentationModule presentationModule) {
      this.presentationModule = Preconditions.checkNotNull(presentationModule);
      return this;
    }

    public Builder domainModule(DomainModule domainModule) {
      this.domainModule = Preconditions.checkNotNull(domainModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
