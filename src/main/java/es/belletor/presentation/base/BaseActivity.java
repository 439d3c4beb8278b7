package es.belletor.presentation.base;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import butterknife.ButterKnife;

import es.belletor.presentation.ApplicationConfigurator;
import es.belletor.presentation.di.ApplicationComponent;

/**
 * Base for every screen: sets the layout, binds its views, runs the injection and then hands over
 * to onViewLoaded, in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(onRequestLayout());
    ButterKnife.bind(this);
    onInitializeInjection();
    onViewLoaded();
  }

  protected abstract int onRequestLayout();

  protected abstract void onInitializeInjection();

  protected abstract void onViewLoaded();

  /**
   * Shows the title in the action bar with the home button as up navigation.
   */
  public void setUpToolbar(String title) {
    ActionBar actionBar = getSupportActionBar();
    actionBar.setTitle(title);
    actionBar.setDisplayHomeAsUpEnabled(true);
  }

  protected ApplicationComponent getApplicationComponent(ApplicationConfigurator app) {
    return app.getApplicationComponent();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar home button goes back.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
