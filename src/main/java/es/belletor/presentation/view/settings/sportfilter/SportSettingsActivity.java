/*
 * Shows the sport filter screen: the sport list arrives as a serializable intent extra and is
 * handed to a SportSettingsAdapter in a vertical RecyclerView. Dagger injection must run before
 * onViewLoaded, because onViewLoaded finishes by calling the injected listener's onStart. The
 * options menu's select-all and select-none entries call the matching methods on the adapter
 * attached to the RecyclerView.
 */
package es.belletor.presentation.view.settings.sportfilter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import butterknife.BindView;

import es.belletor.domain.model.Sport;
import es.belletor.presentation.ApplicationConfigurator;
import es.belletor.presentation.R;
import es.belletor.presentation.base.BaseActivity;
import es.belletor.presentation.di.DaggerActivityComponent;
import es.belletor.presentation.di.PresentationModule;
import es.belletor.presentation.view.settings.sportfilter.adapter.SportSettingsAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Settings
 */

public class SportSettingsActivity extends BaseActivity implements SportSettingsView {

    /**
     * Intent extra key for a serializable List of Sport, read in onViewLoaded.
     */
    public static final String SPORTLIST_EXTRA_ID = "SportSettingsActivity.sportList";

    /**
     * Null until onInitializeInjection runs.
     */
    @Inject
    SportSettingsView.ViewInteractionListener viewInteractionListener;

    @BindView(R.id.settings_sportfilter_recyclerview)
    RecyclerView mRecyclerView;

    /**
     * Replaced in onViewLoaded by the list from the intent, or by an empty list when there is
     * none.
     */
    List<Sport> mSportList = new ArrayList<>();

    @Override protected void onInitializeInjection() {
        ApplicationConfigurator app = (ApplicationConfigurator) getApplication();
        // Builds the activity component from the application component and a PresentationModule
        // given this activity, then injects into this instance.
        DaggerActivityComponent.builder()
                .applicationComponent(getApplicationComponent(app))
                .presentationModule(new PresentationModule(this))
                .build()
                .inject(this);
    }

    @Override protected void onViewLoaded() {
        setUpToolbar("");

        Intent intent = getIntent();

        // Unchecked cast; the result is null when the extra is missing.
        List<Sport> sportList = (List<Sport>) intent.getSerializableExtra(SPORTLIST_EXTRA_ID);

        // Using an empty list here keeps null away from the adapter.
        mSportList = (sportList == null) ? new ArrayList<>() : sportList;

        configureRecyclerView();
        viewInteractionListener.onStart();
    }

    private void configureRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        SportSettingsAdapter sportSettingsAdapter = new SportSettingsAdapter(mSportList, getApplicationContext());
        mRecyclerView.setAdapter(sportSettingsAdapter);
    }

    @Override protected int onRequestLayout() {
        return R.layout.settings_sportfilter_activity;
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.settings_filter_menu, menu);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The cast holds because configureRecyclerView sets a SportSettingsAdapter; returning
            // true consumes the event.
            case (R.id.menu_bar_select_all): {
                ((SportSettingsAdapter)mRecyclerView.getAdapter()).selectAll();
                return true;
            }
            case (R.id.menu_bar_select_none): {
                ((SportSettingsAdapter)mRecyclerView.getAdapter()).selectNone();
                return true;
            }

            // The base class handles every other item.
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
