/*
 * Shows one team's page: the team name and crest, the team's matches, its leagues and ads. The
 * team id, league id and channel map come from the launching intent. Loading is handed to the
 * injected ViewInteractionListener, which calls back into the TeamPageView methods here. The team
 * id "0" skips every load and goes straight to the error text. Tapping the league list opens
 * LeaguePageActivity and passes on the league id and channel map this page received.
 */
package es.belletor.presentation.view.matchList.TeamPageView;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import es.belletor.domain.model.Channel;
import es.belletor.domain.model.League;
import es.belletor.domain.model.Match;
import es.belletor.presentation.ApplicationConfigurator;
import es.belletor.presentation.R;
import es.belletor.presentation.base.DetailActivity;
import es.belletor.presentation.di.DaggerActivityComponent;
import es.belletor.presentation.di.PresentationModule;
import es.belletor.presentation.utils.ImageUtils;
import es.belletor.presentation.utils.Utils;
import es.belletor.presentation.view.matchList.LeaguePageView.LeaguePageActivity;
import es.belletor.presentation.view.matchList.adapter.LeaguesListAdapter;
import es.belletor.presentation.view.matchList.adapter.TeamMatchListAdapter;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class TeamPageActivity extends DetailActivity implements TeamPageView {

  /**
   * Filled by onInitializeInjection(). It must be set before onViewLoaded(), which calls it
   * straight away.
   */
  @Inject
  ViewInteractionListener viewInteractionListener;

  private String mTeamID;
  private String mLeagueId;
  /**
   * Passed to both list adapters and forwarded to the league page, so all three screens use the
   * same channel lookup.
   */
  private Map<String, Channel> mChannels;

  public static final String TEAM_ID = "teamId";
  public static final String TEAM_NAME = "teamName";
  public static final String TEAM_ICON = "teamIcon";

  @BindView(R.id.tvTeamTitlte)
    TextView mTvTeamTitle;
  @BindView(R.id.tvTeam)
    TextView mTvTeam;
  @BindView(R.id.listViewGames)
    RecyclerView mListRecylerGames;
  @BindView(R.id.downloadprogress)
    ProgressBar mDownloadProgress;
  @BindView(R.id.textNoMoreMatches)
    TextView mTextNoMoreMatches;
  @BindView(R.id.listLeagues)
    RecyclerView mListRecyclerLeagues;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.topright_ad_menu, menu);
    return true;
  }

  @Override
  protected int onRequestLayout() {
    return R.layout.activity_team_page;
  }

  @Override
  protected void onInitializeInjection() {
    ApplicationConfigurator configurator = (ApplicationConfigurator) getApplication();
    // PresentationModule gets this activity, which presumably lets the component supply it
    // wherever a TeamPageView is needed, as in the presenter's constructor.
    DaggerActivityComponent.builder()
        .applicationComponent(getApplicationComponent(configurator))
        .presentationModule(new PresentationModule(this))
        .build()
        .inject(this);
  }

  @Override
  protected void onViewLoaded() {
    setUpToolbar(getResources().getString(R.string.actionStringEquipo));

    Intent intent = getIntent();
    // Unchecked cast. If the extra is absent, this is null and is handed as null to the adapters
    // and to the league page.
    mChannels = (Map<String, Channel>) intent.getSerializableExtra("mChannels");
    mLeagueId = intent.getStringExtra("mLeagueId");
    // The TEAM_ID extra is required, because the equals calls below are made on it.
    mTeamID = intent.getStringExtra(TEAM_ID);
    mTvTeamTitle.setText(intent.getStringExtra(TEAM_NAME));

    // A team id of "0" gets no icon URL, so no team crest is requested.
    if (mTeamID.equals("0")) {
      showImage(mTvTeam, "", true);
    } else {
      showImage(mTvTeam, intent.getStringExtra(TEAM_ICON), true);
    }

    // Ads are requested even for team "0", before the branch that decides whether match and league
    // data are loaded.
    viewInteractionListener.onStart();

    if (mTeamID.equals("0")) {
      loadError();
    } else {
      // The two requests are independent. Either one failing calls loadError(), so their callbacks
      // may arrive in any order.
      viewInteractionListener.loadListMatchs(mTeamID);
      viewInteractionListener.loadListLeagues(mTeamID);
    }
  }

  @Override
  public void loadListMatchs(List<Match> matchList) {
    mDownloadProgress.setVisibility(View.GONE);
    // After any successful load, even a non-empty one, the no_more_matches text is shown under the
    // list.
    mTextNoMoreMatches.setText(getResources().getString(R.string.no_more_matches));
    mTextNoMoreMatches.setVisibility(View.VISIBLE);

    // A new layout manager and adapter are set on each call, so a repeated callback replaces the
    // list instead of appending to it.
    LinearLayoutManager mLayoutManagerEvents = new LinearLayoutManager(getBaseContext());
    mListRecylerGames.setLayoutManager(mLayoutManagerEvents);
    // Nested scrolling is turned off, so the list scrolls with its parent instead of on its own.
    mListRecylerGames.setNestedScrollingEnabled(false);

    TeamMatchListAdapter adapter = new TeamMatchListAdapter(matchList, mChannels);

    mListRecylerGames.setAdapter(adapter);
  }

  @Override
  public void loadListLeagues(List<League> leagueList) {
    // An empty list leaves the leagues view without a layout manager, an adapter or a click
    // listener.
    if(leagueList.size()>0){

      // Leagues are laid out three per row.
      GridLayoutManager mLayoutManagerLeagues = new GridLayoutManager(this, 3);
      mListRecyclerLeagues.setLayoutManager(mLayoutManagerLeagues);

      LeaguesListAdapter adapter = new LeaguesListAdapter(leagueList, this.mChannels);

      mListRecyclerLeagues.setAdapter(adapter);
      // The listener is on the RecyclerView itself, not on each row, and goToLeaguePage() always
      // uses the intent's mLeagueId, whichever league is shown.
      mListRecyclerLeagues.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          goToLeaguePage();
        }
      });
    }
  }

  @Override
  public void loadError() {
    mDownloadProgress.setVisibility(View.GONE);
    mTextNoMoreMatches.setText(getResources().getString(R.string.no_matches));
    mTextNoMoreMatches.setVisibility(View.VISIBLE);
  }

  private void goToLeaguePage() {
    Intent intentLeaguesPage = new Intent(getBaseContext(), LeaguePageActivity.class);
    intentLeaguesPage.putExtra("mLeagueId", mLeagueId);
    // The Map is cast to Serializable so putExtra accepts it; the receiving page reads it back
    // under the same "mChannels" key.
    intentLeaguesPage.putExtra("mChannels", (Serializable)mChannels);
    startActivity(intentLeaguesPage);
  }

  /**
   * team picks the placeholder: shield when true, cup otherwise. Every call here passes true.
   */
  private void showImage(final TextView view, final String url, boolean team) {
    final Drawable placeholder;
    if (team) {
      placeholder = ContextCompat.getDrawable(this, R.drawable.ic_shield_90);
    } else {
      placeholder = ContextCompat.getDrawable(this, R.drawable.ic_cup_grey);
    }

    // Cancels any earlier Glide request on this view, so a late result cannot overwrite the new
    // one.
    Glide.clear(view);
    RequestManager requestManager = ImageUtils.ImageRequestManager(this);
    // When ImageUtils returns no RequestManager, nothing is loaded and the view keeps its current
    // drawable.
    if(requestManager != null) {
      requestManager.load(url)
          .asBitmap()
          .error(placeholder)
          .into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
              // The image is placed as the top compound drawable, so it sits above the TextView's
              // text.
              view.setCompoundDrawablesWithIntrinsicBounds(null, scaleBitmap(resource), null, null);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
              view.setCompoundDrawablesWithIntrinsicBounds(null, errorDrawable, null, null);
            }

            private Drawable scaleBitmap(final Bitmap bitmap) {
              final Resources resources = getResources();
              // The size comes from an integer resource run through Utils.convertDpToPixel for
              // this view's context, and the same value is used for both sides, so the image comes
              // out square.
              int height = (int) Utils.convertDpToPixel(resources.getInteger(R.integer.scaleBitmap_team), view.getContext());
              return new GlideBitmapDrawable(resources, Bitmap.createScaledBitmap(bitmap, height, height, true));
            }
          });
    }
  }
}
