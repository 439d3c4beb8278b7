/*
 * Dagger module constructed with the Application and including DataModule; Context and Application
 * both resolve to that one stored object.
 */
package es.belletor.presentation.di;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import dagger.Module;
import dagger.Provides;

import es.belletor.data.di.DataModule;
import es.belletor.data.executor.JobExecutor;
import es.belletor.domain.executor.PostExecutionThread;
import es.belletor.domain.executor.ThreadExecutor;

import javax.inject.Singleton;

/**
 * Process-wide bindings: the application itself, the background executor and the main thread
 * that results are posted back to.
 */
@Module(includes = DataModule.class)
public class ApplicationModule {

  private final Application application;

  public ApplicationModule(Application application) {
    this.application = application;
  }

  @Provides @Singleton Context provideContext() {
    return application;
  }

  /**
   * Unscoped, yet it returns the same stored application each time.
   */
  @Provides Application provideApplication() {
    return application;
  }

  @Provides @Singleton ThreadExecutor provideThreadExecutor(JobExecutor executor) {
    return executor;
  }

  @Provides @Singleton PostExecutionThread providePostExecutionThread() {
    return new PostExecutionThread() {
      // Posting to a Handler on the main Looper makes BaseInteractor callbacks run on the UI
      // thread; the Handler is created once, when this singleton is first provided.
      private final Handler handler = new Handler(Looper.getMainLooper());

      @Override
      public void post(Runnable runnable) {
        handler.post(runnable);
      }
    };
  }
}
