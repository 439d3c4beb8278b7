/*
 * Shows a swipeable pager of daily match lists, together with a calendar for jumping to a day,
 * sport and league filter grids, a bottom action bar that highlights the active section, a top
 * banner ad and a settings menu. Dagger injects the view listener, and prepareViewLoaded builds
 * the pager and the grids before calling its onStart. The MainView load methods then replace the
 * grid adapters and push ads and channels into the DaysListAdapter. A sport filter and a league
 * filter never stay active together: picking one clears the other, and the bar is recolored from
 * the grid adapters' selected positions. The time of the last pause decides on restart whether the
 * pager is rebuilt.
 */
package es.belletor.presentation.view.matchList.MainView;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import es.belletor.domain.model.Ad;
import es.belletor.domain.model.Channel;
import es.belletor.domain.model.League;
import es.belletor.domain.model.Sport;
import es.belletor.presentation.ApplicationConfigurator;
import es.belletor.presentation.R;
import es.belletor.presentation.base.BaseActivityWithTopRightIcon;
import es.belletor.presentation.di.DaggerActivityComponent;
import es.belletor.presentation.di.PresentationModule;
import es.belletor.presentation.utils.Utils;
import es.belletor.presentation.view.matchList.Calendar.CalendarView;
import es.belletor.presentation.view.matchList.MainView.MatchList.adapter.DaysListAdapter;
import es.belletor.presentation.view.matchList.MainView.MatchList.adapter.LeagueFilterAdapter;
import es.belletor.presentation.view.matchList.MainView.MatchList.adapter.SportFilterAdapter;
import es.belletor.presentation.view.matchList.WebviewActivity;
import es.belletor.presentation.view.settings.AboutSettingsActivity;
import es.belletor.presentation.view.settings.PrivacyPolicyActivity;
import es.belletor.presentation.view.settings.channelfilter.ChannelSettingsActivity;
import es.belletor.presentation.view.settings.sportfilter.SportSettingsActivity;
import es.belletor.presentation.view.tutorial.TutorialActivity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements MainView so the injected listener can hand it data. The TextView fields for the
 * action bar are looked up by id rather than bound, and they are looked up after the custom action
 * bar view has been set.
 */
public class MainViewActivity extends BaseActivityWithTopRightIcon implements MainView {

    private TextView mActionHome;
    private TextView mActionLeagues;
    private TextView mActionSports;
    private TextView mActionSportBars;
    private ViewPager mVpPager;
    private TextView mActionCalendar;
    private FragmentStatePagerAdapter mAdapterViewPager;
    /**
     * Index of the page last reported by the pager listener. prepareViewLoaded(true) reopens the
     * pager on this page when it rebuilds the lists.
     */
    private int mPosition;
    /**
     * Replaced by loadLeaguesForLeaguesFilter with the same list that is given to the grid
     * adapter, so the click handler's position indexes both lists alike.
     */
    private List<League> mLeagueList = new ArrayList<>();
    /**
     * Kept in step with the sports grid adapter the same way, and also sent to the sport settings
     * screen.
     */
    private List<Sport> mSportList = new ArrayList<>();
    /**
     * Stays null until loadChannelMap runs. After that it holds the map's channels, sorted for the
     * channel settings screen.
     */
    private List<Channel> mChannelList;
    /**
     * The two request codes only tell onActivityResult that the result came from a settings
     * screen. Both codes lead to the same refresh.
     */
    private static final int SPORT_SETTINGS_FILTER_ACTIVITY_RESULT = 1;
    private static final int CHANNEL_SETTINGS_FILTER_ACTIVITY_RESULT = 2;
    /**
     * Written in onPause and read in onRestart. Null means the activity has not been paused since
     * it was created.
     */
    private Date mStoppedActivityDate;

    // UI
    @BindView(R.id.sportsFilterGrid) GridView mSportsFilterGrid;
    @BindView(R.id.leagueFilterGrid) GridView mLeagueFilterGrid;
    @BindView(R.id.filterSportView) View mFilterSportView;
    @BindView(R.id.filterLeagueView) View mFilterLeagueView;
    @BindView(R.id.dimContentView) View mDimContentView;
    @BindView(R.id.pager_header) PagerTabStrip pagerTabStrip;
    @BindView(R.id.topAdBarContainer) RelativeLayout topAdBarContainer;

    private CalendarView mCalendar;
    /**
     * Filled by inject(this) in onInitializeInjection. Its onStart is called at the end of every
     * prepareViewLoaded.
     */
    @Inject MainView.ViewInteractionListener viewInteractionListener;

    @Override
    protected int onRequestLayout() {
        return R.layout.main_activity;
    }

    @Override protected void onInitializeInjection() {
        ApplicationConfigurator applicationConfigurator =
                (ApplicationConfigurator) getApplication();
        DaggerActivityComponent.builder()
                .applicationComponent(getApplicationComponent(applicationConfigurator))
                .presentationModule(new PresentationModule(this))
                .build()
                .inject(this);

    }

    /**
     * The tutorial opens as a separate activity, but the pager is still built here on the default
     * day, so the lists are ready when the user comes back.
     */
    @Override
    protected void onViewLoaded() {
        navigateToTutorialIfNeeded();
        prepareViewLoaded(false);
    }

    private void navigateToTutorialIfNeeded(){
        // A missing key counts as a first launch because the default is true. This activity only
        // reads the flag and never writes it.
        SharedPreferences sharedPref =
                getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        boolean isFirstTime = sharedPref.getBoolean(
                getString(R.string.saved_first_time_id), true);
        if (isFirstTime) {
            navigateToTutorial();
        }
    }

    private void onViewLoadedAction() {
        prepareViewLoaded(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Rebuilds the pager when the app returns on a different calendar day, when there was no
     * recorded pause, or when the adapter is gone. The rebuild keeps mPosition, so the same page
     * index reopens over the fresh data. For example, a pause at 23:50 followed by a restart at
     * 00:10 gives different day strings, and the lists are reloaded.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (mStoppedActivityDate != null){
            boolean isSameDay = areDatesInSameDay(mStoppedActivityDate, new Date());
            if(!isSameDay) {
                onViewLoadedAction();
            } else {
                if (mAdapterViewPager == null) {
                    onViewLoadedAction();
                }
            }
        } else {
            onViewLoadedAction();
        }
    }

    /**
     * Compares calendar days by formatting both instants as yyyyMMdd in the default time zone. Two
     * instants one minute apart on either side of midnight give different strings and count as
     * different days.
     */
    private boolean areDatesInSameDay(Date date1, Date date2) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        return sdf.format(date1).equals(sdf.format(date2));
    }

    @Override
    protected void onPause() {
        // The time is taken on every pause, not only on stop, so a short interruption also counts
        // as a pause for the day check in onRestart.
        mStoppedActivityDate = new Date();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Clearing the adapter makes the null checks in the later callbacks skip the pager.
        mAdapterViewPager = null;
        // The top banners stop loading with the screen.
        Utils.destroyAdViews(topAdBarContainer);
        super.onDestroy();
    }

    /**
     * Builds a new DaysListAdapter and resets the action bar and both grids, then starts the
     * listener. With true it restores the page in mPosition; with false it opens the page at the
     * item_show_default resource. The calendar's selected position is set to the same page each
     * time.
     */
    private void prepareViewLoaded(boolean visibleCurrentShowingDay) {
        mVpPager = (ViewPager) findViewById(R.id.vpPager);
        mCalendar = (CalendarView) findViewById(R.id.calendar_view);
        configureViewPager();

        ArrayList<Ad> emptyAds = new ArrayList<>();
        HashMap<String,Channel> emptyChannelMap = new HashMap<>();
        // The adapter starts with no ads and no channels. loadListAds and loadChannelMap fill them
        // in later through the same DaysListAdapter reference.
        mAdapterViewPager = new DaysListAdapter(getSupportFragmentManager(), this, emptyAds, emptyChannelMap);
        mVpPager.setAdapter(mAdapterViewPager);
        if (visibleCurrentShowingDay){
            mVpPager.setCurrentItem(mPosition);
            mCalendar.setSelectedPosition(mPosition);

        } else {
            mVpPager.setCurrentItem(getResources().getInteger(R.integer.item_show_default));
            mCalendar.setSelectedPosition(getResources().getInteger(R.integer.item_show_default));
        }

        // Both callbacks keep mPosition and the calendar in step with the pager. During a drag,
        // onPageScrolled reports the first page that is visible, so mPosition can briefly point at
        // the page on the left.
        mVpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mPosition = position;
                mCalendar.setSelectedPosition(position);
            }
            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                mCalendar.setSelectedPosition(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Replaces the title with the custom action bar layout. The action TextViews are looked up
        // only after this call.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.actionbar_layout);
        mActionHome = (TextView) findViewById(R.id.actionHome);
        mActionLeagues = (TextView) findViewById(R.id.actionLeagues);
        mActionSports = (TextView) findViewById(R.id.actionSports);
        mActionCalendar = (TextView) findViewById(R.id.actionCalendar);

        prepareMenuDrawable();
        // Both grids get empty adapters here so that selectCorrespondingBottomFilters can cast
        // them and read their selected positions before any sport or league data arrives.
        prepareSportsGrid();
        prepareLeagueGrid();

        selectCorrespondingBottomFilters();

        // Called last, so that any load callback it triggers finds the pager adapter and both
        // grids already in place.
        viewInteractionListener.onStart();
    }

    /**
     * Puts the bar in its default state: home icon black with a white background, every other icon
     * white.
     */
    private void prepareMenuDrawable() {
        setDrawableHome(true);
        setDrawableLeagueFilter(false);
        setDrawableSportFilter(false);
        setDrawableCalendar(false);
    }

    /**
     * Colors the tab strip above the pager background, indicator and text from the theme color
     * resources.
     */
    private void configureViewPager() {
        int colorPrimaryDark = ContextCompat.getColor(
                getApplicationContext(), R.color.colorPrimaryDark);
        pagerTabStrip.setBackgroundColor(colorPrimaryDark);
        int colorAccent = ContextCompat.getColor(
                getApplicationContext(), R.color.colorAccent);
        pagerTabStrip.setTabIndicatorColor(colorAccent);
        int color = ContextCompat.getColor(
                getApplicationContext(), R.color.colorWhite);
        pagerTabStrip.setTextColor(color);
    }

    private void prepareSportsGrid() {
        // Handler for sports
        mSportsFilterGrid.setAdapter(new SportFilterAdapter(this, new ArrayList<Sport>()));
        // The adapter updates its selection first. If it then reports the clicked position as
        // selected, the sport's id becomes the filter; otherwise null is sent, which clears the
        // sport filter on the pager.
        mSportsFilterGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                SportFilterAdapter adapter = (SportFilterAdapter) mSportsFilterGrid.getAdapter();
                adapter.selectItemAtPosition(v, position);

                // Works because loadSportsForSportsFilter gives the same list to the adapter and
                // to mSportList.
                Sport clickedSport = mSportList.get(position);
                String filterBySportId;
                if (adapter.getSelectedPosition() == position) {
                    filterBySportId = clickedSport.id;
                } else {
                    filterBySportId = null;
                }

                // getClass() must be exactly DaysListAdapter, so a subclass would fail this check
                // and the filter would not be applied.
                if (mAdapterViewPager != null && mAdapterViewPager.getClass() == DaysListAdapter.class){
                    DaysListAdapter adapterDays = (DaysListAdapter) mAdapterViewPager;
                    adapterDays.filterItemsBySportWithId(filterBySportId);
                }
                // Clearing the league filter keeps at most one filter active. The panels are then
                // hidden and the bar is recolored for the sport selection.
                cleanAdapterFilterLeague();
                dismissFilters();
                selectCorrespondingBottomFilters();
            }
        });
    }

    private void prepareLeagueGrid(){
        // Handler for leagues
        mLeagueFilterGrid.setAdapter(new LeagueFilterAdapter(this, new ArrayList<League>()));
        // Works like the sports handler: a selected position filters by the league id and anything
        // else sends null. Afterwards the sport filter is cleared, so only the league filter
        // stays.
        mLeagueFilterGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                LeagueFilterAdapter adapter = (LeagueFilterAdapter) mLeagueFilterGrid.getAdapter();
                adapter.selectItemAtPosition(view, position);

                League clickedLeague = mLeagueList.get(position);
                String filterId;
                if (adapter.getSelectedPosition() == position) {
                    filterId = clickedLeague.id;
                } else {
                    filterId = null;
                }
                if (mAdapterViewPager != null && mAdapterViewPager.getClass() == DaysListAdapter.class){
                    DaysListAdapter adapterDays = (DaysListAdapter) mAdapterViewPager;
                    adapterDays.filterItemsByLeagueWithId(filterId);
                }
                cleanAdaptersFilterSport();
                dismissFilters();
                selectCorrespondingBottomFilters();
            }
        });
    }

    // Actions handlers
    public void actionHome(View view) {
        prepareMenuDrawable();
        dismissFilters();
        cleanAdaptersFilterSport();
        cleanAdapterFilterLeague();
        mVpPager.setCurrentItem(getResources().getInteger(R.integer.item_show_default));
    }

    /**
     * With true it highlights home: white background on home, menu color on the others, and a
     * black icon. With false it only swaps in the white icon and leaves backgrounds as they are.
     * The other setDrawable methods follow the same pattern.
     */
    private void setDrawableHome(boolean black){
        if (black) {
            setBackground(mActionHome, mActionLeagues, mActionSports, mActionCalendar, mActionSportBars);
            Drawable image = ContextCompat.getDrawable(this, R.drawable.ic_home_black_48px);
            int colorBlack = ContextCompat.getColor(this, R.color.colorBlack);
            setDrawable(mActionHome, image, colorBlack);
        } else {
            Drawable image = ContextCompat.getDrawable(this, R.drawable.ic_home_white_48px);
            int colorWhite = ContextCompat.getColor(this, R.color.colorWhite);
            setDrawable(mActionHome, image, colorWhite);
        }
    }

    private void setDrawableLeagueFilter(boolean black){
        if (black) {
            setBackground(mActionLeagues, mActionHome, mActionSports, mActionCalendar, mActionSportBars);
            Drawable image = ContextCompat.getDrawable(this, R.drawable.ic_cup_black);
            int colorBlack = ContextCompat.getColor(this, R.color.colorBlack);
            setDrawable(mActionLeagues, image, colorBlack);
        } else {
            Drawable image = ContextCompat.getDrawable(this, R.drawable.ic_cup);
            int colorWhite = ContextCompat.getColor(this, R.color.colorWhite);
            setDrawable(mActionLeagues, image, colorWhite);
        }
    }

    private void setDrawableSportFilter(boolean black){
        if (black) {
            setBackground(mActionSports, mActionHome, mActionLeagues, mActionCalendar, mActionSportBars);
            Drawable image = ContextCompat.getDrawable(this, R.drawable.ic_sport_filter_black);
            int colorBlack = ContextCompat.getColor(this, R.color.colorBlack);
            setDrawable(mActionSports, image, colorBlack);
        } else {
            Drawable image = ContextCompat.getDrawable(this, R.drawable.ic_sport_filter);
            int colorWhite = ContextCompat.getColor(this, R.color.colorWhite);
            setDrawable(mActionSports, image, colorWhite);
        }
    }

    private void setDrawableCalendar(boolean black){
        if (black) {
            setBackground(mActionCalendar, mActionHome, mActionLeagues, mActionSports, mActionSportBars);
            Drawable image = ContextCompat.getDrawable(this, R.drawable.ic_event_black_48pc);
            int colorBlack = ContextCompat.getColor(this, R.color.colorBlack);
            setDrawable(mActionCalendar, image, colorBlack);
        } else {
            Drawable image = ContextCompat.getDrawable(this, R.drawable.ic_event_white_48px);
            int colorWhite = ContextCompat.getColor(this, R.color.colorWhite);
            setDrawable(mActionCalendar, image, colorWhite);
        }
    }

    private void setDrawableSportBars(boolean black){
        if (black) {
            setBackground(mActionSportBars, mActionCalendar, mActionHome, mActionLeagues, mActionSports);
            Drawable image = ContextCompat.getDrawable(this, R.drawable.ic_place_black_24dp);
            int colorBlack = ContextCompat.getColor(this, R.color.colorBlack);
            setDrawable(mActionSportBars, image, colorBlack);
        } else {
            Drawable image = ContextCompat.getDrawable(this, R.drawable.ic_place_white_24dp);
            int colorWhite = ContextCompat.getColor(this, R.color.colorWhite);
            setDrawable(mActionSportBars, image, colorWhite);
        }
    }

    /**
     * The icon size comes from an integer resource in dp, converted with Utils.convertDpToPixel.
     * setBounds is needed because setCompoundDrawables draws with the bounds as given, and the
     * icon is placed above the label text.
     */
    private void setDrawable(TextView view, Drawable iconDrawable, int color){
        int resDrawable = getResources().getInteger(R.integer.set_drawable_icon_menu);
        resDrawable = (int) Utils.convertDpToPixel(resDrawable, view.getContext());
        iconDrawable.setBounds(0, 0, resDrawable, resDrawable);
        view.setCompoundDrawables(null, iconDrawable, null, null);
        view.setTextColor(color);
    }

    /**
     * Clears the sport filter in two places: in the pager adapter, and as the grid's selection, so
     * the bar logic sees no sport selected.
     */
    private void cleanAdaptersFilterSport() {

        if (mAdapterViewPager != null && mAdapterViewPager.getClass() == DaysListAdapter.class) {
            DaysListAdapter adapterDays = (DaysListAdapter) mAdapterViewPager;
            adapterDays.filterItemsBySportWithId(null);
        }
        SportFilterAdapter adapterSport = (SportFilterAdapter) mSportsFilterGrid.getAdapter();
        // UNSELECTED marks "nothing selected". selectCorrespondingBottomFilters tests for that
        // value.
        adapterSport.selectItemAtPosition(null, SportFilterAdapter.UNSELECTED);

    }

    /**
     * Mirrors the sport version for leagues. It clears the pager's league filter and sets the grid
     * to UNSELECTED.
     */
    private void cleanAdapterFilterLeague() {

        if (mAdapterViewPager != null && mAdapterViewPager.getClass() == DaysListAdapter.class) {
            DaysListAdapter adapterDays = (DaysListAdapter) mAdapterViewPager;
            adapterDays.filterItemsByLeagueWithId(null);
        }
        LeagueFilterAdapter adapterLeague = (LeagueFilterAdapter) mLeagueFilterGrid.getAdapter();
        adapterLeague.selectItemAtPosition(null, LeagueFilterAdapter.UNSELECTED);
    }

    /**
     * Works as a toggle. On the first press it dims the content, shows the league panel, hides the
     * sports panel and calendar, and highlights the league icon. On a second press it closes
     * everything and resets the bar, while the chosen filter stays applied.
     */
    public void actionLeagues(View view) {
        if (mFilterLeagueView.getVisibility() != View.VISIBLE) {
            mDimContentView.setVisibility(View.VISIBLE);
            setLeagueFilterVisibility(true);
            setSportsFilterVisibility(false);
            closeCalendar();
            // Drawables
            setDrawableHome(false);
            setDrawableSportFilter(false);
            setDrawableCalendar(false);
            setDrawableLeagueFilter(true);

        } else {
            dismissFilters();
            selectCorrespondingBottomFilters();
            prepareMenuDrawable();
        }
    }

    /**
     * The same toggle for the sports panel. Opening it hides the league panel and calendar and
     * highlights the sports icon.
     */
    public void actionSports(View view) {
        if (mFilterSportView.getVisibility() != View.VISIBLE) {
            mDimContentView.setVisibility(View.VISIBLE);
            setLeagueFilterVisibility(false);
            setSportsFilterVisibility(true);
            closeCalendar();
            // Drawables
            setDrawableHome(false);
            setDrawableLeagueFilter(false);
            setDrawableCalendar(false);
            setDrawableSportFilter(true);
        } else {
            dismissFilters();
            selectCorrespondingBottomFilters();
            prepareMenuDrawable();
        }
    }

    /**
     * Opening the calendar hides both filter panels. The dim overlay is hidden here, then
     * initCalendar shows it again together with the calendar. A second press closes it like the
     * other toggles.
     */
    public void actionCalendar(View view) {
        if (mCalendar.getVisibility() != View.VISIBLE) {
            setSportsFilterVisibility(false);
            setLeagueFilterVisibility(false);
            mDimContentView.setVisibility(View.GONE);
            // Drawables
            setDrawableHome(false);
            setDrawableLeagueFilter(false);
            setDrawableSportFilter(false);
            setDrawableCalendar(true);
            initCalendar();
        } else {
            dismissFilters();
            selectCorrespondingBottomFilters();
            prepareMenuDrawable();
        }
    }

    /**
     * Opens the sport bars page from the urlSportBars string resource in WebviewActivity, passing
     * the URL under the extra key WebviewActivity.url. Nothing happens if no activity resolves the
     * intent.
     */
    public void actionSportBars(View view) {
        Intent intent = new Intent(this, WebviewActivity.class);
        if (intent.resolveActivity(getPackageManager()) != null) {
            String url = getResources().getString(R.string.urlSportBars);
            intent.putExtra("WebviewActivity.url", url);
            startActivity(intent);
        }
    }

    // Utils methods
    private void selectCorrespondingBottomFilters() {
        SportFilterAdapter adapterSport = (SportFilterAdapter) mSportsFilterGrid.getAdapter();
        LeagueFilterAdapter leagueAdapter = (LeagueFilterAdapter) mLeagueFilterGrid.getAdapter();

        if (leagueAdapter.getSelectedPosition() == LeagueFilterAdapter.UNSELECTED
                && adapterSport.getSelectedPosition() == SportFilterAdapter.UNSELECTED) {
            prepareMenuDrawable();
            setBackground(mActionHome, mActionLeagues, mActionSports, mActionCalendar, mActionSportBars);
        } else if (leagueAdapter.getSelectedPosition() != LeagueFilterAdapter.UNSELECTED) {
            setBackground(mActionLeagues, mActionHome, mActionSports, mActionCalendar, mActionSportBars);
        } else if (adapterSport.getSelectedPosition() != SportFilterAdapter.UNSELECTED) {
            setBackground(mActionSports, mActionHome, mActionLeagues, mActionCalendar, mActionSportBars);
        }
    }

    private void setSportsFilterVisibility(boolean visible) {
        if (visible) {
            mFilterSportView.setVisibility(View.VISIBLE);
        } else {
            mFilterSportView.setVisibility(View.GONE);
        }
    }

    private void setLeagueFilterVisibility(boolean visible) {
        if (visible) {
            mFilterLeagueView.setVisibility(View.VISIBLE);
        } else {
            mFilterLeagueView.setVisibility(View.GONE);
        }
    }

    /**
     * Tapping the dim overlay closes the panels and the calendar but keeps the chosen filters and
     * leaves the bar icons unchanged.
     */
    @OnClick(R.id.dimContentView)
    public void dimContentViewPressed(){
        dismissFilters();
    }

    private void dismissFilters() {
        setSportsFilterVisibility(false);
        setLeagueFilterVisibility(false);
        mDimContentView.setVisibility(View.GONE);
        closeCalendar();
    }

    /**
     * Paints the selected item white and the other items in the bottom menu color.
     */
    private void setBackground(TextView selected, TextView notSelected1, TextView notSelected2,
                               TextView notSelected3, TextView notSelected4) {
        int colorWhite = ContextCompat.getColor(getApplicationContext(), R.color.colorWhite);
        selected.setBackgroundColor(colorWhite);

        int colorMenu = ContextCompat.getColor(getApplicationContext(), R.color.colorBottomMenu);
        notSelected1.setBackgroundColor(colorMenu);
        notSelected2.setBackgroundColor(colorMenu);
        notSelected3.setBackgroundColor(colorMenu);
    }

    /**
     * The null check covers calls made before prepareViewLoaded has looked up the calendar.
     */
    private void closeCalendar() {
        if (mCalendar != null && mCalendar.getVisibility() == View.VISIBLE) {
            mCalendar.setVisibility(View.GONE);
        }
    }

    /**
     * Marks today as the only highlighted day, shows the calendar over the dim overlay and
     * installs a new day handler each time it opens.
     */
    private void initCalendar() {
        HashSet<Date> days = new HashSet<>();
        days.add(new Date());
        mCalendar.setVisibility(View.VISIBLE);
        mDimContentView.setVisibility(View.VISIBLE);
        mCalendar.setClickable(true);
        mCalendar.updateCalendar(days);

        mCalendar.setEventHandler(new CalendarView.EventHandler() {
            @Override
            public void onDayPress(Date date) {
                // Both sides are cut to midnight so that Calendar.equals compares days only.
                // Applying setCalendarPrecisionToDay to the adapter's days changes its stored
                // Calendar objects in place. If no page matches, position stays 0 and the pager
                // shows the first day.
                Calendar calendarDateToShowing = Calendar.getInstance();
                calendarDateToShowing.setTime(date);
                setCalendarPrecisionToDay(calendarDateToShowing);
                DaysListAdapter adapter = (DaysListAdapter) mVpPager.getAdapter();
                int position = 0;
                boolean itemFound = false;
                for (int ii = 0; ii < adapter.getListDays().size() && !itemFound; ii++) {
                    Calendar day = adapter.getListDays().get(ii);
                    setCalendarPrecisionToDay(day);
                    if (day.equals(calendarDateToShowing)) {
                        position = ii;
                        itemFound = true;
                    }
                }
                mVpPager.setCurrentItem(position);
                prepareMenuDrawable();
                dismissFilters();
                // Jumping to a day also clears both filters, so the chosen day is shown unfiltered
                // with home highlighted.
                cleanAdaptersFilterSport();
                cleanAdapterFilterLeague();
                selectCorrespondingBottomFilters();
            }

            // Clears every time field below the day, so two Calendars for the same date compare
            // equal whatever their hour.
            private void setCalendarPrecisionToDay(Calendar day) {
                day.set(Calendar.HOUR_OF_DAY, 0);
                day.set(Calendar.MINUTE, 0);
                day.set(Calendar.SECOND, 0);
                day.set(Calendar.MILLISECOND, 0);
            }
        });
    }



    /**
     * Creates a smart banner with the application context, adds it to the top container and loads
     * it with a default request. Each call adds another view, and onDestroy tears them all down
     * with Utils.destroyAdViews.
     */
    @Override
    public void loadTopAd(Ad topAd) {
        String adUnitId = topAd.getAdUnitId();

        AdView adView = new AdView(getApplicationContext());
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(adUnitId);
        topAdBarContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public void loadTopRightIconAd(Ad topRightIconAd) {
        // Stores the ad in the inherited field that onOptionsItemSelected reads for its URL, then
        // lets the base class set up the button.
        this.promoTopRightButtonAd = topRightIconAd;
        preparePromoTopRightButton();
    }

    @Override
    public void loadSportsForSportsFilter(List<Sport> sportList) {
        // A new adapter starts with no selection, so any sport selection held by the old adapter
        // is dropped.
        mSportsFilterGrid.setAdapter(new SportFilterAdapter(this, sportList));
        mSportList = sportList;
    }

    @Override
    public void loadLeaguesForLeaguesFilter(List<League> leagueList) {
        mLeagueFilterGrid.setAdapter(new LeagueFilterAdapter(this, leagueList));
        mLeagueList = leagueList;
    }

    @Override
    public void loadChannelMap(Map<String, Channel> channelMap) {
        // Sorted by Channel's natural ordering for the settings screen. The pager adapter still
        // receives the original map.
        mChannelList = new ArrayList<>(channelMap.values());
        Collections.sort(mChannelList);
        if (mAdapterViewPager != null && mAdapterViewPager.getClass() == DaysListAdapter.class){
            DaysListAdapter adapterDays = (DaysListAdapter) mAdapterViewPager;
            adapterDays.setChannelMap(channelMap);
        }
    }

    @Override
    public void loadListAds(List<Ad> adList) {
        // Ads only reach the pager when its adapter exists; otherwise the list is not kept.
        if (mAdapterViewPager != null && mAdapterViewPager.getClass() == DaysListAdapter.class){
            DaysListAdapter adapterDays = (DaysListAdapter) mAdapterViewPager;
            adapterDays.setAds(adList);
        }
    }

    // Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_activity_menu, menu);
        return true;
    }

    /**
     * Back first closes an open filter panel or calendar through actionHome, which also clears
     * filters and returns to the default page. Only when nothing is open does the activity handle
     * back normally.
     */
    @Override
    public void onBackPressed() {
        boolean shouldCloseFilter = mFilterLeagueView.getVisibility() == View.VISIBLE ||
                mFilterSportView.getVisibility() == View.VISIBLE || mCalendar.getVisibility() == View.VISIBLE;

        if (shouldCloseFilter) {
            actionHome(mActionHome);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each known item starts its screen and reports the event as handled. Unknown ids are
        // passed to the base class.
        int id = item.getItemId();
        boolean result;
        if (id == R.id.promo_top_right_button){
            openWebpageFromIntent(promoTopRightButtonAd.getUrl());
            result = true;
        } else if (id == R.id.menu_bar_sport_settings) {
            navigateToSportSettings();
            result = true;
        } else if (id == R.id.menu_bar_channel_settings) {
            navigateToChannelSettings();
            result = true;
        } else if (id == R.id.menu_bar_tutorial_settings) {
            navigateToTutorial();
            result = true;
        } else if (id == R.id.menu_bar_about_settings) {
            navigateToAboutSettings();
            result = true;
        } else if (id == R.id.menu_bar_privacy_policy) {
            navigateToPrivacyPolicy();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    private void navigateToSportSettings() {
        Intent intent = new Intent(this, SportSettingsActivity.class);
        // The cast works only if the list object is Serializable at runtime, as ArrayList is.
        intent.putExtra("SportSettingsActivity.sportList", (Serializable) mSportList);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, SPORT_SETTINGS_FILTER_ACTIVITY_RESULT);
        }
    }

    private void navigateToChannelSettings() {
        Intent intent = new Intent(this, ChannelSettingsActivity.class);
        intent.putExtra("ChannelSettingsActivity.channelList", (Serializable) mChannelList);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, CHANNEL_SETTINGS_FILTER_ACTIVITY_RESULT);
        }
    }

    private void navigateToTutorial() {
        Intent intent = new Intent(this, TutorialActivity.class);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    /**
     * Both settings screens trigger the pager refresh whatever result code they return.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SPORT_SETTINGS_FILTER_ACTIVITY_RESULT ||
                requestCode == CHANNEL_SETTINGS_FILTER_ACTIVITY_RESULT){
            if (mAdapterViewPager != null && mAdapterViewPager.getClass() == DaysListAdapter.class){
                DaysListAdapter adapterDays = (DaysListAdapter) mAdapterViewPager;
                adapterDays.refresh();
            }
        }
    }

    /**
     * Opens the about screen only if the intent resolves to an activity.
     */
    private void navigateToAboutSettings() {
        Intent intent = new Intent(this, AboutSettingsActivity.class);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    /**
     * Opens the privacy policy screen with the same resolveActivity guard.
     */
    private void navigateToPrivacyPolicy() {
        Intent intent = new Intent(this, PrivacyPolicyActivity.class);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }


}
