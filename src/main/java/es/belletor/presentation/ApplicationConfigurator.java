/*
 * Application subclass that, at process start, publishes itself as a static instance and builds
 * the Dagger application graph using the API base URL from resources. It then starts Flurry and
 * Crashlytics and keeps the Google Analytics singleton. getInstance, getApplicationComponent and
 * getDefaultTracker all rely on onCreate having run first.
 */
package es.belletor.presentation;

import android.app.Application;

import com.crashlytics.android.Crashlytics;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import es.belletor.data.di.NetModule;
import es.belletor.presentation.di.ApplicationComponent;
import es.belletor.presentation.di.ApplicationModule;
import es.belletor.presentation.di.DaggerApplicationComponent;

import io.fabric.sdk.android.Fabric;

public class ApplicationConfigurator extends Application {

  private static ApplicationConfigurator instance;
  private ApplicationComponent        applicationComponent;
  private static GoogleAnalytics sAnalytics;
  private static Tracker sTracker;

  @Override public void onCreate() {
    super.onCreate();
    instance = this;
    // Runs first so the component exists before any activity asks for it through
    // getApplicationComponent.
    initializeInjection();
    configureFlurry();
    configureCrashlytics();
    sAnalytics = GoogleAnalytics.getInstance(this);
  }

  public static ApplicationConfigurator getInstance() {
    return instance;
  }

  private void configureCrashlytics() {
    Fabric.with(this, new Crashlytics());
  }

  private void initializeInjection() {
    // The network module receives this resource string as its base URL, so changing the API host
    // means changing the resource.
    String baseApiUrl = getString(R.string.baseAPIUrl);
    this.applicationComponent = DaggerApplicationComponent
        .builder()
        .applicationModule(new ApplicationModule(this))
        .netModule(new NetModule(baseApiUrl))
        .build();

    this.applicationComponent.inject(this);
  }

  private void configureFlurry() {
    new FlurryAgent.Builder()
        .withLogEnabled(false)
        .build(this, "YOUR_FLURRY_API_KEY");
  }

  public ApplicationComponent getApplicationComponent() {
    return this.applicationComponent;
  }

  /**
   * The tracker is created on first call and then reused. It needs sAnalytics, which is only set
   * at the end of onCreate.
   */
  public Tracker getDefaultTracker() {
    if (sTracker == null) {
      sTracker = sAnalytics.newTracker(R.xml.global_tracker);
    }
    return sTracker;
  }
}
