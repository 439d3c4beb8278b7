/*
 * Shows one league's page: the league id, name, icon and channel map come from the launching
 * intent, the title and icon are shown at once, and the injected presenter is asked for ads, the
 * league's matches and its classification. Results come back through the LeaguePageView callbacks:
 * loadListMatchsLeague fills the list, listClassification keeps the table and shows the
 * classification icon, and loadError swaps the progress bar for a message. Tapping the icon sends
 * id, name, stored classification and channels on to ClassificationPageActivity. Injection has to
 * run before onViewLoaded, which calls viewInteractionListener straight away.
 */
package es.belletor.presentation.view.matchList.LeaguePageView;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import es.belletor.domain.model.Channel;
import es.belletor.domain.model.Classification;
import es.belletor.domain.model.Match;
import es.belletor.presentation.ApplicationConfigurator;
import es.belletor.presentation.R;
import es.belletor.presentation.base.DetailActivity;
import es.belletor.presentation.di.DaggerActivityComponent;
import es.belletor.presentation.di.PresentationModule;
import es.belletor.presentation.utils.ImageUtils;
import es.belletor.presentation.view.matchList.ClassificationPageView.ClassificationPageActivity;
import es.belletor.presentation.view.matchList.adapter.LeagueMatchListAdapter;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implement Activity extended from Detail Activity with match
 */
public class LeaguePageActivity extends DetailActivity implements LeaguePageView {

    //Butterknife references
    @BindView(R.id.tvLeagueTitlte)
    TextView mTvLeagueTitle;
    @BindView(R.id.tvLeague)
    TextView mTvLeague;
    @BindView(R.id.tvLeagueClassificationIcon)
    TextView mLeagueClassificationIcon;
    @BindView(R.id.listViewGamesLeague)
    RecyclerView mListRecylerGames;
    @BindView(R.id.downloadprogress)
    ProgressBar mDownloadProgress;
    @BindView(R.id.textNoMoreMatches)
    TextView mTextNoMoreMatches;

    //Presenter reference to interact with it
    @Inject ViewInteractionListener viewInteractionListener;

    /**
     * Null until listClassification runs; it is then handed unchanged to the classification
     * screen.
     */
    private List<Classification> mClassificationData;

    /**
     * Read from the intent with an unchecked cast, so the sender must put a Map<String, Channel>;
     * a missing extra leaves it null. It is passed to the match adapter and forwarded to the
     * classification screen.
     */
    private Map<String, Channel> mChannels;

    /**
     * An id of "0" is treated as no league at all (see onViewLoaded).
     */
    private String mLeagueId;

    private String mLeagueName;

    /**
     * Extra key for the classification list; the other extras sent from here use literal keys.
     */
    public static final String M_CLASSIFICATION_DATA ="mClassificationData";


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected int onRequestLayout() {
        return R.layout.activity_league_page;
    }

    @Override
    protected void onInitializeInjection() {

        // The cast needs the app's Application class to be ApplicationConfigurator, otherwise it
        // throws ClassCastException.
        ApplicationConfigurator application = (ApplicationConfigurator) getApplication();
        // Builds the activity component from the application component and a module wrapping this
        // activity, then injects, which fills viewInteractionListener.
        DaggerActivityComponent.builder()
                .applicationComponent(getApplicationComponent(application))
                .presentationModule(new PresentationModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onViewLoaded() {
        setUpToolbar(getResources().getString(R.string.actionStringLeague));
        Intent intent= getIntent();
        // Missing extras come back as null and are used as is.
        mLeagueId = intent.getStringExtra("mLeagueId");
        mLeagueName = intent.getStringExtra("mLeagueName");
        mChannels = (Map<String, Channel>) intent.getSerializableExtra("mChannels");
        String mLeagueIcon = intent.getStringExtra("mLeagueIcon");
        showInfoLeague(mLeagueName,mLeagueIcon);
        // Ads are requested in every case, including the "0" league below.
        viewInteractionListener.onStart();
        // Id "0" skips both loads and shows the no-matches text at once; a null id is not caught
        // here and goes on to the presenter.
        if(mLeagueId !=null && mLeagueId.equals("0")){
            loadError();
        }else{
            viewInteractionListener.loadListMatchsLeague(mLeagueId);
            viewInteractionListener.loadClassificationByLeague(mLeagueId);
        }

    }

    private void showInfoLeague(String mLeagueName, String mLeagueIcon) {
        mTvLeagueTitle.setText(mLeagueName);
        showImage(mTvLeague, mLeagueIcon);
    }

    /**
     * Puts the league icon above the given text as its top compound drawable.
     */
    private void showImage(final TextView textView, String leagueIcon) {

        // Clears any earlier Glide request on this view, so a late result from it cannot replace
        // the new icon.
        Glide.clear(textView);
        RequestManager glide = ImageUtils.ImageRequestManager(this);
        // If no request manager is returned, nothing loads and the view keeps its current
        // drawables.
        if (glide != null) {
            glide.load(leagueIcon)
                    .error(ContextCompat.getDrawable(this, R.drawable.ic_cup_grey_page))
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            textView.setCompoundDrawablesWithIntrinsicBounds(null, resource , null, null);
                        }

                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            // errorDrawable here is the grey cup set with error() above.
                            textView.setCompoundDrawablesWithIntrinsicBounds(null, errorDrawable , null, null);
                        }
                    });
        }
    }


    /**
     * Load matchs by league
     *
     * @param matches league matches
     */
    @Override
    public void loadListMatchsLeague(List<Match> matches) {
        // Each call hides the progress bar, shows the no-more-matches text, and builds a new
        // layout manager and adapter, replacing any list already shown.
        mDownloadProgress.setVisibility(View.GONE);
        mTextNoMoreMatches.setText(getResources().getString(R.string.no_more_matches));
        mTextNoMoreMatches.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext());
        mListRecylerGames.setLayoutManager(layoutManager);
        mListRecylerGames.setNestedScrollingEnabled(false);
        LeagueMatchListAdapter leagueMatchListAdapter = new LeagueMatchListAdapter(matches, mChannels);
        mListRecylerGames.setAdapter(leagueMatchListAdapter);
    }


    /**
     * Bound to the classification icon; the list and map are cast to Serializable, so the
     * implementations the presenter and the intent supply must be serializable, and a null
     * classification list is sent as null.
     */
    @OnClick(R.id.tvLeagueClassificationIcon)
    public void onLeagueClassificationPressed(){
        Intent intent = new Intent(this, ClassificationPageActivity.class);
        intent.putExtra("mLeagueId",mLeagueId);
        intent.putExtra("mLeagueName",mLeagueName);
        intent.putExtra(M_CLASSIFICATION_DATA, (Serializable) mClassificationData);
        intent.putExtra("mChannels", (Serializable) mChannels);
        startActivity(intent);
    }

    /**
     * Called when either presenter load fails and for league id "0"; it only changes the progress
     * bar and the text, leaving any list already shown in place.
     */
    @Override
    public void loadError() {
        mDownloadProgress.setVisibility(View.GONE);
        mTextNoMoreMatches.setText(getResources().getString(R.string.no_matches));
        mTextNoMoreMatches.setVisibility(View.VISIBLE);
    }

    @Override
    public void listClassification(List<Classification> classifications) {
        // Kept for onLeagueClassificationPressed; the icon is made visible only once data has
        // arrived.
        this.mClassificationData = classifications;
        mLeagueClassificationIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu show.
        getMenuInflater().inflate(R.menu.topright_ad_menu, menu);
        return true;
    }

}
