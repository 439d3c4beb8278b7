/*
 * Builds the app-wide object graph behind ApplicationComponent. The Builder collects an
 * ApplicationModule, a NetModule and a DataModule, build() hands them to the private constructor,
 * and initialize() wires one Provider per binding in dependency order. Context, Cache, the thread
 * executor, the post-execution thread and the seven repositories are wrapped in DoubleCheck, so
 * each is created on the first get() and then reused for the component's lifetime. The getters
 * only forward to those providers, so no executor, cache or repository is built until a getter
 * first asks for it. Every repository is made from the same REST API, mapper and Context providers
 * and then passed through a DataModule method.
 */
package es.belletor.presentation.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import es.belletor.data.di.DataModule;
import es.belletor.data.di.DataModule_ProvideAdRepositoryFactory;
import es.belletor.data.di.DataModule_ProvideChannelRepositoryFactory;
import es.belletor.data.di.DataModule_ProvideClassificationRepositoryFactory;
import es.belletor.data.di.DataModule_ProvideLeagueRepositoryFactory;
import es.belletor.data.di.DataModule_ProvideMatchRepositoryFactory;
import es.belletor.data.di.DataModule_ProvideSportRepositoryFactory;
import es.belletor.data.di.DataModule_ProvideTeamRepositoryFactory;
import es.belletor.data.di.NetModule;
import es.belletor.data.di.NetModule_ProvideCacheFactory;
import es.belletor.data.di.NetModule_ProvideHttpClientFactory;
import es.belletor.data.di.NetModule_ProvideInterceptorFactory;
import es.belletor.data.di.NetModule_ProvideRestAPIFactory;
import es.belletor.data.entity.mapper.AdDataMapper_Factory;
import es.belletor.data.entity.mapper.ChannelDataMapper_Factory;
import es.belletor.data.entity.mapper.ClassificationDataMapper_Factory;
import es.belletor.data.entity.mapper.LeagueDataMapper_Factory;
import es.belletor.data.entity.mapper.MatchDataMapper_Factory;
import es.belletor.data.entity.mapper.SportDataMapper_Factory;
import es.belletor.data.entity.mapper.TeamDataMapper_Factory;
import es.belletor.data.executor.JobExecutor_Factory;
import es.belletor.data.repository.AdDataRepository_Factory;
import es.belletor.data.repository.ChannelDataRepository_Factory;
import es.belletor.data.repository.ClassificationDataRepository_Factory;
import es.belletor.data.repository.LeagueDataRepository_Factory;
import es.belletor.data.repository.MatchDataRepository_Factory;
import es.belletor.data.repository.SportDataRepository_Factory;
import es.belletor.data.repository.TeamMockRepository_Factory;
import es.belletor.domain.executor.PostExecutionThread;
import es.belletor.domain.executor.ThreadExecutor;
import es.belletor.domain.repository.AdRepository;
import es.belletor.domain.repository.ChannelRepository;
import es.belletor.domain.repository.ClassificationRepository;
import es.belletor.domain.repository.LeagueRepository;
import es.belletor.domain.repository.MatchRepository;
import es.belletor.domain.repository.SportRepository;
import es.belletor.domain.repository.TeamRepository;

import javax.inject.Provider;

import okhttp3.Cache;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Kept only for getApplication(), which calls the module directly instead of going through a
   * cached provider.
   */
  private ApplicationModule applicationModule;

  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Cache> provideCacheProvider;

  /**
   * Held as the concrete factory type and not wrapped in DoubleCheck, so each get() asks NetModule
   * again.
   */
  private NetModule_ProvideInterceptorFactory provideInterceptorProvider;

  private NetModule_ProvideHttpClientFactory provideHttpClientProvider;

  private NetModule_ProvideRestAPIFactory provideRestAPIProvider;

  /**
   * Read only through provideMatchRepositoryProvider, whose DoubleCheck means this factory is
   * asked at most once per component.
   */
  private MatchDataRepository_Factory matchDataRepositoryProvider;

  private Provider<MatchRepository> provideMatchRepositoryProvider;

  private ChannelDataRepository_Factory channelDataRepositoryProvider;

  private Provider<ChannelRepository> provideChannelRepositoryProvider;

  private AdDataRepository_Factory adDataRepositoryProvider;

  private Provider<AdRepository> provideAdRepositoryProvider;

  private SportDataRepository_Factory sportDataRepositoryProvider;

  private Provider<SportRepository> provideSportRepositoryProvider;

  private TeamMockRepository_Factory teamMockRepositoryProvider;

  private Provider<TeamRepository> provideTeamRepositoryProvider;

  private LeagueDataRepository_Factory leagueDataRepositoryProvider;

  private Provider<LeagueRepository> provideLeagueRepositoryProvider;

  private ClassificationDataRepository_Factory classificationDataRepositoryProvider;

  private Provider<ClassificationRepository> provideClassificationRepositoryProvider;

  /**
   * Private so the only way in is Builder.build(), which has already checked the required modules.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory captures the provider fields it is given at that
   * moment, so a provider must be assigned before any line that passes it on. Moving the Context
   * line below the Cache line, for example, would hand the Cache factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Stored for getApplication(); the other modules are only captured inside the factories below.
    this.applicationModule = builder.applicationModule;

    // JobExecutor_Factory supplies the concrete executor that the module method returns as a
    // ThreadExecutor; DoubleCheck makes the whole component share that one executor.
    this.provideThreadExecutorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideThreadExecutorFactory.create(
                builder.applicationModule, JobExecutor_Factory.create()));

    this.providePostExecutionThreadProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePostExecutionThreadFactory.create(
                builder.applicationModule));

    // Context feeds the cache, the interceptor and every repository, so it must be assigned before
    // all of them.
    this.provideContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideContextFactory.create(builder.applicationModule));

    // One Cache serves every client, as OkHttp needs for one cache directory. The interceptor,
    // HTTP client and REST API factories are not wrapped in DoubleCheck, so they are not cached.
    this.provideCacheProvider =
        DoubleCheck.provider(
            NetModule_ProvideCacheFactory.create(builder.netModule, provideContextProvider));

    this.provideInterceptorProvider =
        NetModule_ProvideInterceptorFactory.create(builder.netModule, provideContextProvider);

    // Each get() here pulls the one cached Cache but a fresh interceptor from its factory.
    this.provideHttpClientProvider =
        NetModule_ProvideHttpClientFactory.create(
            builder.netModule, provideCacheProvider, provideInterceptorProvider);

    this.provideRestAPIProvider =
        NetModule_ProvideRestAPIFactory.create(builder.netModule, provideHttpClientProvider);

    // Each data repository takes the REST API provider, a new mapper factory and the Context; the
    // same shape repeats for every repository below.
    this.matchDataRepositoryProvider =
        MatchDataRepository_Factory.create(
            provideRestAPIProvider, MatchDataMapper_Factory.create(), provideContextProvider);

    // DataModule turns the concrete repository into the domain interface. DoubleCheck calls it
    // once, so the underlying data repository, and the REST API it pulls, are built once per
    // component.
    this.provideMatchRepositoryProvider =
        DoubleCheck.provider(
            DataModule_ProvideMatchRepositoryFactory.create(
                builder.dataModule, matchDataRepositoryProvider));

    this.channelDataRepositoryProvider =
        ChannelDataRepository_Factory.create(
            provideRestAPIProvider, ChannelDataMapper_Factory.create(), provideContextProvider);

    this.provideChannelRepositoryProvider =
        DoubleCheck.provider(
            DataModule_ProvideChannelRepositoryFactory.create(
                builder.dataModule, channelDataRepositoryProvider));

    this.adDataRepositoryProvider =
        AdDataRepository_Factory.create(
            provideRestAPIProvider, AdDataMapper_Factory.create(), provideContextProvider);

    this.provideAdRepositoryProvider =
        DoubleCheck.provider(
            DataModule_ProvideAdRepositoryFactory.create(
                builder.dataModule, adDataRepositoryProvider));

    this.sportDataRepositoryProvider =
        SportDataRepository_Factory.create(
            provideRestAPIProvider, SportDataMapper_Factory.create(), provideContextProvider);

    this.provideSportRepositoryProvider =
        DoubleCheck.provider(
            DataModule_ProvideSportRepositoryFactory.create(
                builder.dataModule, sportDataRepositoryProvider));

    // The team binding is built from teamMockRepositoryProvider, with the same REST API, mapper
    // and Context inputs as the other repositories.
    this.teamMockRepositoryProvider =
        TeamMockRepository_Factory.create(
            provideRestAPIProvider, TeamDataMapper_Factory.create(), provideContextProvider);

    this.provideTeamRepositoryProvider =
        DoubleCheck.provider(
            DataModule_ProvideTeamRepositoryFactory.create(
                builder.dataModule, teamMockRepositoryProvider));

    this.leagueDataRepositoryProvider =
        LeagueDataRepository_Factory.create(
            provideRestAPIProvider, LeagueDataMapper_Factory.create(), provideContextProvider);

    this.provideLeagueRepositoryProvider =
        DoubleCheck.provider(
            DataModule_ProvideLeagueRepositoryFactory.create(
                builder.dataModule, leagueDataRepositoryProvider));

    this.classificationDataRepositoryProvider =
        ClassificationDataRepository_Factory.create(
            provideRestAPIProvider,
            ClassificationDataMapper_Factory.create(),
            provideContextProvider);

    this.provideClassificationRepositoryProvider =
        DoubleCheck.provider(
            DataModule_ProvideClassificationRepositoryFactory.create(
                builder.dataModule, classificationDataRepositoryProvider));
  }

  /**
   * Nothing is injected into the Application, so the body stays empty.
   */
  @Override
  public void inject(Application application) {}

  @Override
  public Application getApplication() {
    // Not cached: each call goes back to the module's provide method.
    return ApplicationModule_ProvideApplicationFactory.proxyProvideApplication(applicationModule);
  }

  @Override
  public ThreadExecutor getThreadExecutor() {
    // The first call builds the executor; later calls return the same instance.
    return provideThreadExecutorProvider.get();
  }

  @Override
  public PostExecutionThread getPostExecutionThread() {
    return providePostExecutionThreadProvider.get();
  }

  @Override
  public MatchRepository getMatchRepository() {
    // The first call of any repository getter triggers the REST API, HTTP client and interceptor
    // chain for that repository.
    return provideMatchRepositoryProvider.get();
  }

  @Override
  public ChannelRepository getChannelRepository() {
    return provideChannelRepositoryProvider.get();
  }

  @Override
  public AdRepository getAdRepository() {
    return provideAdRepositoryProvider.get();
  }

  @Override
  public SportRepository getSportRepository() {
    return provideSportRepositoryProvider.get();
  }

  @Override
  public TeamRepository getTeamRepository() {
    return provideTeamRepositoryProvider.get();
  }

  @Override
  public LeagueRepository getLeagueRepository() {
    return provideLeagueRepositoryProvider.get();
  }

  @Override
  public ClassificationRepository getClassificationRepository() {
    return provideClassificationRepositoryProvider.get();
  }

  /**
   * Collects modules for build(). applicationModule and netModule have no default and must be set,
   * while dataModule falls back to a no-argument instance.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private DataModule dataModule;

    private NetModule netModule;

    private Builder() {}

    /**
     * Each call returns a new component with its own singletons, since the DoubleCheck providers
     * live in the component instance.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // The default is stored back on the Builder, so a second build() reuses the same DataModule.
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (netModule == null) {
        throw new IllegalStateException(NetModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // checkNotNull rejects null at once with a NullPointerException instead of failing later
      // inside build().
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }
  }
}
