/*
 * Shows one day's matches in a pull-to-refresh list, narrowed either by a sport or league id
 * passed in or by sport and channel filter sets saved in shared preferences. newInstance packs the
 * day, ads, channel map and ids into the arguments, and onCreate unpacks them. onAttach injects
 * the interaction listener, which onViewCreated then uses to request the day's matches once the
 * views are bound. Results return through presentMatchList or presentMatchError. presentAds and
 * refreshMatchesWithChannelMap swap in new ads or channels, and each adapter rebuild combines the
 * filtered matches, channel map and ads.
 */
package es.belletor.presentation.view.matchList.MainView.MatchList;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import es.belletor.domain.model.Ad;
import es.belletor.domain.model.Channel;
import es.belletor.domain.model.Match;
import es.belletor.presentation.ApplicationConfigurator;
import es.belletor.presentation.R;
import es.belletor.presentation.di.DaggerFragmentComponent;
import es.belletor.presentation.di.PresentationModule;
import es.belletor.presentation.utils.SwipeRefreshLayoutWithEmpty;
import es.belletor.presentation.view.matchList.MainView.MatchList.adapter.MatchListAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class MatchListFragment extends Fragment implements MatchListView {

    /**
     * Latest unfiltered list from presentMatchList; getFilteredMatches reads it on every delivery.
     */
    private List<Match> matches = new ArrayList<>();
    /**
     * What the adapter shows; it starts as an empty list, so the non-null checks in presentAds and
     * refreshMatchesWithChannelMap let the adapter rebuild even before any matches arrive.
     */
    private List<Match> mFilteredMatches = new ArrayList<>();
    private List<Ad> mAds = new ArrayList<>();
    /**
     * Channel lookup handed to the adapter; set from the arguments and replaced by
     * refreshMatchesWithChannelMap.
     */
    private Map<String, Channel> mChannels;


    private RecyclerView mRecyclerView;
    private SwipeRefreshLayoutWithEmpty mSwipeRefreshLayout;
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView.Adapter mAdapter;
    private TextView mTextNoMoreMatches;
    private TextView mTextError;
    private RelativeLayout mRlRecyclerAndTextView;
    private ProgressBar mDownloadprogress;

    /**
     * Set during onAttach, which runs before onViewCreated, where onStart and getMatchList are
     * first called on it.
     */
    @Inject
    MatchListView.ViewInteractionListener viewInteractionListener;

    private Calendar mDate;
    /**
     * When non-null, this id overrides every other filter, and it takes precedence over mLeagueId.
     */
    private String mSportId;
    private String mLeagueId;

    public MatchListFragment() {
    }

    /**
     * The ads list and channel map are cast to Serializable, so they must be serializable
     * implementations such as ArrayList and HashMap or the casts throw; the keys must match those
     * read in onCreate.
     */
    public static MatchListFragment newInstance(int sectionNumber, Calendar cal, List<Ad> ads, Map<String, Channel> channels, String sportId, String leagueId) {
        MatchListFragment fragment = new MatchListFragment();
        Bundle args = new Bundle();
        args.putSerializable("calendar",cal);
        args.putSerializable("ads",(Serializable)ads);
        args.putSerializable("channelMap",(Serializable)channels);
        // The ids are stored with putSerializable but read back with getString, which works
        // because a String is stored as is.
        args.putSerializable("mSportId",sportId);
        args.putSerializable("mLeagueId",leagueId);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment was built through newInstance; otherwise getArguments() is null and
        // these reads throw.
        mDate = (Calendar)getArguments().getSerializable("calendar");
        mAds = (List<Ad>)getArguments().getSerializable("ads");
        mChannels = (Map<String, Channel>)getArguments().getSerializable("channelMap");
        mSportId = getArguments().getString("mSportId");
        mLeagueId = getArguments().getString("mLeagueId");

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The hosting application must be an ApplicationConfigurator or this cast throws; the
        // module receives this fragment as its view before injection fills
        // viewInteractionListener.
        ApplicationConfigurator application = (ApplicationConfigurator) getActivity().getApplication();
        DaggerFragmentComponent.builder()
                .applicationComponent(application.getApplicationComponent())
                .presentationModule(new PresentationModule(this))
                .build()
                .inject(this);


    }

    /**
     * Returns the held Calendar itself, so changes made by a caller also change the day used for
     * later requests.
     */
    public Calendar getDate(){
        return this.mDate;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.activity_match_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        mTextNoMoreMatches = (TextView) view.findViewById(R.id.textNoMoreMatches);
        mSwipeRefreshLayout = (SwipeRefreshLayoutWithEmpty) view.findViewById(R.id.swipeRefreshLayout);
        mDownloadprogress = (ProgressBar) view.findViewById(R.id.downloadprogress);


        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        mRlRecyclerAndTextView  = (RelativeLayout) view.findViewById(R.id.rlRecyclerAndTextView);

        mTextError = (TextView)view.findViewById(R.id.textError);

        // Views must be bound first because configureRecyclerView and the later presenter
        // callbacks use them; shouldRefresh is false here and true only on a swipe refresh.
        configureRecyclerView();
        viewInteractionListener.onStart();
        viewInteractionListener.getMatchList(mDate.getTime(),false);
    }

    private void configureRecyclerView() {

        // Stops the list from passing nested scroll events to a scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);

        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);

        // Runs again on every adapter rebuild; each run replaces the layout manager and the
        // refresh listener instead of adding another.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshItems();
            }
        });
    }

    /**
     * Hides the spinner right away, without waiting for the reload; the refreshed list arrives
     * later through presentMatchList.
     */
    private void refreshItems() {
        viewInteractionListener.getMatchList(mDate.getTime(),true);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void presentMatchList(List<Match> mListMatches) {
        this.matches = mListMatches;
        mFilteredMatches  = getFilteredMatches();
        refreshAdapter();
        showMatches(mFilteredMatches.size() > 0);
    }

    /**
     * Returns the same list object as matches, not a copy, when no filter is active; otherwise it
     * returns a new list with only the matches that pass.
     */
    private List<Match> getFilteredMatches() {

        // Preferences are read again on each delivery, so filters saved elsewhere take effect the
        // next time matches arrive.
        Set<String> sportIdsForFiltering = getSportIdsForFilteringFromSharedPreferences();
        Set<String> channelIdsForFiltering = getChannelIdsForFilteringFromSharedPreferences();

        if (sportIdsForFiltering.size()>0 || channelIdsForFiltering.size()>0 || mSportId !=null || mLeagueId !=null) {
            List<Match> filteredMatches = new ArrayList<>();
            for (Match match : matches){
                if (matchShouldAppearForFilters(match, sportIdsForFiltering, channelIdsForFiltering, mSportId, mLeagueId)) {
                    filteredMatches.add(match);
                }
            }
            return filteredMatches;
        }else {
            return matches;
        }
    }

    /**
     * Checks in this order: sport argument, league argument, channels only, sports only, then
     * both. Example: with sports {"1"}, channels {"5"}, and a match with sportId "1" and channels
     * ["7"], the sport matches but no channel does, so the match is hidden. The channel branches
     * call match.channels.contains, so channels must be non-null there.
     */
    private boolean matchShouldAppearForFilters(Match match, Set<String> sportIdsForFiltering, Set<String> channelIdsForFiltering, String sportId, String leagueId) {

        if (sportId != null){
            if (match.sportId !=null) {
                return  match.sportId.equals(sportId);
            }else {
                return false;
            }
        }else if (leagueId != null) {
            if (match.leagueId !=null) {
                return  match.leagueId.equals(leagueId);
            }else {
                return false;
            }
        }else if (sportIdsForFiltering.size() == 0 && channelIdsForFiltering.size()>0){
            // One shared channel is enough to keep the match.
            for (String channelFilter : channelIdsForFiltering){
                if (match.channels.contains(channelFilter)){
                    return true;
                }
            }
            return false;
        }else if (channelIdsForFiltering.size() == 0 && sportIdsForFiltering.size()>0){
            if (sportIdsForFiltering.contains(match.sportId)){
                return true;
            }else {
                return false;
            }
        }else if (channelIdsForFiltering.size() > 0 && channelIdsForFiltering.size()>0){

            // The sport and channel checks must both pass when both filter sets are in use.
            boolean sportMatches = false;
            boolean channelMatches = false;

            for (String channelFilter : channelIdsForFiltering) {
                if (match.channels.contains(channelFilter)) {
                    channelMatches = true;
                    break;
                }
            }

            if (sportIdsForFiltering.contains(match.sportId)){
                sportMatches = true;
            }

            return sportMatches && channelMatches;

        }else {
            return true;
        }
    }

    @NonNull
    private Set<String> getSportIdsForFilteringFromSharedPreferences() {
        if (this.getActivity() != null) {
            SharedPreferences sharedPref = getContext().getSharedPreferences(
                    getString(R.string.preference_file_key), Context.MODE_PRIVATE);

            Set<String> defaultValue = new HashSet<>();
            return sharedPref.getStringSet(getString(R.string.saved_sport_filter_ids), defaultValue);
        }else {
            return new HashSet<>();
        }




    }

    @NonNull
    private Set<String> getChannelIdsForFilteringFromSharedPreferences() {

        if (this.getActivity() != null) {
            SharedPreferences sharedPref = getContext().getSharedPreferences(
                    getString(R.string.preference_file_key), Context.MODE_PRIVATE);
            Set<String> defaultValue = new HashSet<>();
            return sharedPref.getStringSet(getString(R.string.saved_channel_filter_ids), defaultValue);
        }else {
            return new HashSet<>();
        }
    }

    @Override
    public void presentMatchError(String errorMessage) {

        showMatches(false);
        mTextError.setText(R.string.error_day);
    }

    @Override
    public void refreshMatchesWithChannelMap(Map<String, Channel> channelMap) {
        mChannels = channelMap;
        if (mFilteredMatches!=null) {
            refreshAdapter();
        }
    }

    /**
     * Creates a new adapter each time rather than updating the old one, and hides the download
     * progress because data is now present.
     */
    private void refreshAdapter(){
        configureRecyclerView();
        mAdapter = new MatchListAdapter(mFilteredMatches, mChannels,mAds,getContext());
        mRecyclerView.setAdapter(mAdapter);

        mDownloadprogress.setVisibility(View.GONE);
    }

    /**
     * Both branches hide the progress bar; the list container and the no-more-matches text are
     * shown together, and the error text is shown only when there are no matches.
     */
    private void showMatches(boolean hasMatches){
        mDownloadprogress.setVisibility(View.GONE);
        if (hasMatches){
            mTextError.setVisibility(View.GONE);
            mTextNoMoreMatches.setVisibility(View.VISIBLE);
            mRlRecyclerAndTextView.setVisibility(View.VISIBLE);
        }else{
            mTextError.setVisibility(View.VISIBLE);
            mRlRecyclerAndTextView.setVisibility(View.GONE);
            mTextNoMoreMatches.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUpToolbar(String title) {

    }

    @Override
    public void presentAds(List<Ad> ads) {
        mAds = ads;
        if (mFilteredMatches!=null) {
            refreshAdapter();
        }
    }
}
