/*
 * Shows a league's standings from data passed in the launching intent rather than loaded here.
 * onRequestLayout supplies the layout, and onInitializeInjection builds a Dagger component that
 * injects the presenter. onViewLoaded reads the league name, the standings list and the channel
 * map from the extras, then calls listClassification. loadError is the other state: it hides the
 * header and legend and shows the no-classification message.
 */
package es.belletor.presentation.view.matchList.ClassificationPageView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import es.belletor.domain.model.Channel;
import es.belletor.domain.model.Classification;
import es.belletor.presentation.ApplicationConfigurator;
import es.belletor.presentation.R;
import es.belletor.presentation.base.BaseActivityWithTopRightIcon;
import es.belletor.presentation.di.DaggerActivityComponent;
import es.belletor.presentation.di.PresentationModule;
import es.belletor.presentation.view.matchList.adapter.ClassificationListAdapter;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Actividad mostrada para visualizar la clasificación de una liga
 *
 * En el caso de que no haya clasificación, se muestra un mensaje notificando el error
 */
public class ClassificationPageActivity extends BaseActivityWithTopRightIcon implements ClassificationPageView {

    /**
     * Set by ClassificationPageActivity_MembersInjector when the component's inject call runs in
     * onInitializeInjection.
     */
    @Inject
    ViewInteractionListener viewInteractionListener;
    /**
     * The bound views below are assigned directly by ClassificationPageActivity_ViewBinding, so
     * they must not be private.
     */
    @BindView(R.id.listViewClassification)
    RecyclerView mListRecylerClassification;
    @BindView(R.id.downloadprogress)
    ProgressBar mDownloadProgress;
    @BindView(R.id.textNoClassification)
    TextView mTextNoClassification;
    @BindView(R.id.linearHeader)
    LinearLayout mLinearHeader;
    @BindView(R.id.tvClassificationTitle)
    TextView mTvClassificationTitle;
    @BindView(R.id.linearLegend)
    LinearLayout mLinearLegend;
    /**
     * Read from the "mLeagueId" extra.
     */
    private String mLeagueId;
    private String mNameLeague;
    /**
     * Only the List and Map types are checked by these casts at runtime, not their element types.
     */
    private List<Classification> mClassificationData;
    private Map<String, Channel> mChannels;

    @Override
    protected int onRequestLayout() {
        return R.layout.activity_classification_page;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Returning true makes the inflated top-right menu appear.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.topright_ad_menu, menu);
        return true;
    }

    @Override
    protected void onInitializeInjection() {
        // The application object must be an ApplicationConfigurator, or this cast throws
        // ClassCastException.
        ApplicationConfigurator application = (ApplicationConfigurator) getApplication();
        DaggerActivityComponent.builder()
                .applicationComponent(getApplicationComponent(application))
                .presentationModule(new PresentationModule(this))
                .build().inject(this);
    }

    @Override
    protected void onViewLoaded() {
        // The toolbar gets the fixed classification title, and the league name goes into the title
        // text view.
        setUpToolbar(getResources().getString(R.string.stringClassificacion));
        Intent intent = getIntent();
        mLeagueId = intent.getStringExtra("mLeagueId");
        mNameLeague = intent.getStringExtra("mLeagueName");
        mTvClassificationTitle.setText(mNameLeague);
        // If the extra is absent this is null, and null is handed to the adapter as is.
        mClassificationData = (List<Classification>) intent.getSerializableExtra("mClassificationData");
        mChannels = (Map<String, Channel>) intent.getSerializableExtra("mChannels");
        listClassification(mClassificationData);
    }

    /**
     * Each call hides the progress bar, shows the header and legend, and sets a new vertical
     * layout manager and adapter.
     */
    @Override
    public void listClassification(List<Classification> classificationData) {
        mDownloadProgress.setVisibility(View.GONE);
        mLinearHeader.setVisibility(View.VISIBLE);
        RecyclerView.LayoutManager nLayoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        mListRecylerClassification.setLayoutManager(nLayoutManager);
        // Turns off nested scrolling for the list, so it does not take part in nested scrolling
        // with a parent.
        mListRecylerClassification.setNestedScrollingEnabled(false);
        // The channel map read from the intent goes to the adapter together with the rows.
        RecyclerView.Adapter nAdapter = new ClassificationListAdapter(classificationData, mChannels);
        mListRecylerClassification.setAdapter(nAdapter);
        mLinearLegend.setVisibility(View.VISIBLE);
    }

    /**
     * Error state: the progress bar, header and legend are hidden and only the message shows.
     */
    @Override
    public void loadError() {
        mDownloadProgress.setVisibility(View.GONE);
        mLinearHeader.setVisibility(View.GONE);
        mLinearLegend.setVisibility(View.GONE);
        mTextNoClassification.setVisibility(View.VISIBLE);
    }
}
