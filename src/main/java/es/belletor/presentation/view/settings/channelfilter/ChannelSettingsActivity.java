/*
 * Shows the channel filter screen: the channel list arrives as a serializable intent extra and is
 * handed to a ChannelSettingsAdapter in a vertical RecyclerView, and that adapter stores the
 * ticked channels. Injection must finish before onViewLoaded, because onViewLoaded ends by calling
 * the injected listener's onStart. The options menu offers select-all and select-none, and both
 * are forwarded to the adapter attached to the RecyclerView.
 */
package es.belletor.presentation.view.settings.channelfilter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import butterknife.BindView;

import es.belletor.domain.model.Channel;
import es.belletor.presentation.ApplicationConfigurator;
import es.belletor.presentation.R;
import es.belletor.presentation.base.BaseActivity;
import es.belletor.presentation.di.DaggerActivityComponent;
import es.belletor.presentation.di.PresentationModule;
import es.belletor.presentation.view.settings.channelfilter.adapter.ChannelSettingsAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Settings for Channel Filtering
 */

public class ChannelSettingsActivity extends BaseActivity implements ChannelSettingsView {

    /**
     * Intent extra key under which callers put a serializable List of Channel; onViewLoaded reads
     * it back.
     */
    public static final String CHANNELLIST_EXTRA_ID = "ChannelSettingsActivity.channelList";

    /**
     * Set by onInitializeInjection and null until then.
     */
    @Inject
    ChannelSettingsView.ViewInteractionListener viewInteractionListener;

    @BindView(R.id.settings_channelfilter_recyclerview)
    RecyclerView mRecyclerView;

    /**
     * The same list object is passed to the adapter, so the activity and the adapter share it.
     */
    List<Channel> mChannelList = new ArrayList<>();

    @Override protected void onInitializeInjection() {
        ApplicationConfigurator app = (ApplicationConfigurator) getApplication();
        // Builds an activity component from the application's component and a PresentationModule
        // given this activity, then injects this instance's fields.
        DaggerActivityComponent.builder()
                .applicationComponent(getApplicationComponent(app))
                .presentationModule(new PresentationModule(this))
                .build()
                .inject(this);
    }

    @Override protected void onViewLoaded() {
        setUpToolbar("");

        Intent intent = getIntent();

        // Unchecked cast; getSerializableExtra returns null when no extra was put under this key.
        List<Channel> channelList = (List<Channel>) intent.getSerializableExtra(CHANNELLIST_EXTRA_ID);

        // Falls back to an empty list so the adapter, which calls size() on it, never gets null.
        mChannelList = (channelList == null) ? new ArrayList<>() : channelList;

        configureRecyclerView();
        viewInteractionListener.onStart();
    }

    private void configureRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        ChannelSettingsAdapter channelSettingsAdapter = new ChannelSettingsAdapter(mChannelList, getApplicationContext());
        mRecyclerView.setAdapter(channelSettingsAdapter);
    }

    @Override protected int onRequestLayout() {
        return R.layout.settings_channelfilter_activity;
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.settings_filter_menu, menu);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The cast holds because configureRecyclerView attaches a ChannelSettingsAdapter;
            // returning true marks the item as handled.
            case (R.id.menu_bar_select_all): {
                ((ChannelSettingsAdapter)mRecyclerView.getAdapter()).selectAll();
                return true;
            }
            case (R.id.menu_bar_select_none): {
                ((ChannelSettingsAdapter)mRecyclerView.getAdapter()).selectNone();
                return true;
            }

            // Items other than the two selection entries go to the base class.
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
