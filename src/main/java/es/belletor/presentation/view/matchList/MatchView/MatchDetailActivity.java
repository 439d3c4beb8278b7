/*
 * Shows one match passed in by the launching intent: its name, league, description, date and time,
 * and the channels that carry it, plus the two teams with their icons and score when the match has
 * a live score. The match and a map of channels keyed by id arrive as serializable extras. They
 * are read into mMatch and mChannels in onViewLoaded and again in onNewIntent, and every print
 * method reads those two fields, so loadExtrasFromIntent has to run before printing.
 * Pull-to-refresh asks the injected listener for fresh match data, which comes back through
 * refreshMatchInfo or refreshMatchInfoFailed. The menu can share the match as text or set an alarm
 * before kickoff and offer a matching calendar event.
 */
package es.belletor.presentation.view.matchList.MatchView;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import es.belletor.domain.model.Channel;
import es.belletor.domain.model.Match;
import es.belletor.presentation.ApplicationConfigurator;
import es.belletor.presentation.R;
import es.belletor.presentation.base.DetailActivity;
import es.belletor.presentation.di.DaggerActivityComponent;
import es.belletor.presentation.di.PresentationModule;
import es.belletor.presentation.utils.AlarmReceiver;
import es.belletor.presentation.utils.ImageUtils;
import es.belletor.presentation.utils.Utils;
import es.belletor.presentation.view.matchList.LeaguePageView.LeaguePageActivity;
import es.belletor.presentation.view.matchList.TeamPageView.TeamPageActivity;
import es.belletor.presentation.view.matchList.adapter.ChannelsListAdapter;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements MatchDetailView so the injected listener can hand results back: ads through loadAds,
 * and refreshed match data or a failure through the two refresh methods.
 */
public class MatchDetailActivity extends DetailActivity implements MatchDetailView {

    /**
     * Extra keys for the league and team pages. openTeamPage reuses the league id and icon keys
     * next to the team keys, and both pages also get the channel map under "mChannels".
     */
    public static final String M_LEAGUE_ID = "mLeagueId";
    public static final String M_LEAGUE_NAME = "mLeagueName";
    public static final String M_LEAGUE_ICON = "mLeagueIcon";
    public static final String TEAM_ID = "teamId";
    public static final String TEAM_NAME = "teamName";
    public static final String TEAM_ICON = "teamIcon";

    /**
     * Filled in by onInitializeInjection. It gets onStart after each load of extras and
     * refreshMatchInfo on pull-to-refresh.
     */
    @Inject
    ViewInteractionListener viewInteractionListener;

    @BindView(R.id.tvName)
    TextView mTVName;

    @BindView(R.id.tvLeague)
    TextView mLeague;

    @BindView(R.id.tvDescription)
    TextView mDescription;

    @BindView(R.id.tvHomeTeam)
    TextView mHomeTeam;

    @BindView(R.id.tvDate)
    TextView mDate;

    @BindView(R.id.tvTime)
    TextView mTime;

    /**
     * The score row, shown only by showTwoTeams and hidden by showWithoutTeams.
     */
    @BindView(R.id.tvResult)
    LinearLayout mResult;

    @BindView(R.id.tvResultHome)
    TextView mTVResultHome;

    @BindView(R.id.tvResultAwait)
    TextView mTVResultAwait;

    @BindView(R.id.tvAwayTeam)
    TextView mAwayTeam;

    @BindView(R.id.listViewChannels)
    RecyclerView mListViewChannels;

    @BindView(R.id.textNoChannels)
    TextView mTVNoChannels;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Replaced on every new intent and on each successful refresh. showTwoTeams also changes it in
     * place when team names are missing.
     */
    private Match mMatch;
    /**
     * Channel objects keyed by the ids listed in the match. When it is null the no-channels text
     * is shown.
     */
    private Map<String, Channel> mChannels;

    private static final int RESPONSE_CALENDAR_PERMISSIONS = 42;
    MenuItem shareButton, remindButton;

    /**
     * Runs when the activity is reused for a new match. It repeats the data steps of onViewLoaded
     * but does not set up the toolbar or the refresh listener again, because those are kept from
     * the first load.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        loadExtrasFromIntent(intent);
        printInfoMatch();
        printListChannels();

        viewInteractionListener.onStart();
    }

    @Override
    protected int onRequestLayout() {
        return R.layout.activity_match_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The cast requires the Application to be an ApplicationConfigurator. The module is built from
     * this activity, and viewInteractionListener is filled in when inject runs.
     */
    @Override
    protected void onInitializeInjection() {
        final ApplicationConfigurator application = (ApplicationConfigurator) getApplication();

        DaggerActivityComponent.builder()
            .applicationComponent(getApplicationComponent(application))
            .presentationModule(new PresentationModule(this))
            .build()
            .inject(this);
    }

    @Override
    protected void onViewLoaded() {
        setUpToolbar(getResources().getString(R.string.actionStringMatch));

        // The extras must be loaded before printing, because both print methods read mMatch and
        // mChannels.
        loadExtrasFromIntent(getIntent());
        printInfoMatch();
        printListChannels();

        configureRefreshLayout();

        viewInteractionListener.onStart();
    }

    private void configureRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshItems();
            }
        });
    }

    /**
     * Sends the match currently shown. The spinner stays visible until one of the two refresh
     * callbacks turns it off.
     */
    private void refreshItems() {
        viewInteractionListener.refreshMatchInfo(mMatch);
    }

    @Override
    public void refreshMatchInfo(Match updatedMatch) {
        // Only the match info is redrawn. The channel list keeps the adapter it built for the
        // earlier match.
        this.mMatch = updatedMatch;
        printInfoMatch();

        this.mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void refreshMatchInfoFailed() {
        this.mSwipeRefreshLayout.setRefreshing(false);
    }

    private void loadExtrasFromIntent(Intent intent) {
        // A missing extra gives null. The unchecked cast expects the map to have been put as a
        // Map<String, Channel>.
        mMatch = (Match) intent.getSerializableExtra("mMatch");
        mChannels = (Map<String, Channel>) intent.getSerializableExtra("mChannels");
    }

    private void printInfoMatch() {
        // A null match leaves every view as the layout defined it. Whether a live score exists
        // decides between the two-team layout and hiding the teams and the result.
        if (mMatch == null) {
            return;
        }
        showInfoMatch();
        showDateTime();
        if (mMatch.getLiveScore() != null) {
            showTwoTeams();
        } else {
            showWithoutTeams();
        }
    }

    private void showInfoMatch() {
        mTVName.setText(mMatch.getName());
        mLeague.setText(mMatch.getLeagueName());

        // The description is hidden when it is null or just repeats the league name, so a
        // description "Cup" under league "Cup" is not shown twice.
        if (mMatch.getDescription() != null) {
            if (mMatch.getDescription().equals(mMatch.getLeagueName())) {
                mDescription.setVisibility(View.GONE);
            } else {
                mDescription.setText(mMatch.getDescription());
                mDescription.setVisibility(View.VISIBLE);
            }
        } else {
            mDescription.setVisibility(View.GONE);
        }
    }

    private void showDateTime() {
        // The stored date must follow the yyyy-MM-dd pattern. It is shown as weekday, month and
        // day ("EEE MMM d") in the default locale. On a parse failure the date text keeps what it
        // had, while the time is still set.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Date date = dateFormat.parse(mMatch.getDate());
            mDate.setText(new SimpleDateFormat("EEE MMM d").format(date));
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        mTime.setText(mMatch.getTime());
    }

    /**
     * Missing team names come from the match name split on "-": the first part is home, the second
     * is away. Without a "-" in the name the away team stays empty. Parts keep their spaces, so
     * "A - B" gives "A " and " B". mMatch itself is updated, so team clicks later send the
     * filled-in names.
     */
    private void showTwoTeams() {
        List<String> teams = Arrays.asList(mMatch.getName().split("-"));

        if (mMatch.getHomeTeam() == null) {
            mMatch.setHomeTeam(teams.get(0));
        }

        if (mMatch.getAwayTeam() == null && teams.size() > 1) {
            mMatch.setAwayTeam(teams.get(1));
        }

        mHomeTeam.setText(mMatch.getHomeTeam());
        mAwayTeam.setText(mMatch.getAwayTeam());
        mResult.setVisibility(View.VISIBLE);
        mHomeTeam.setVisibility(View.VISIBLE);
        mAwayTeam.setVisibility(View.VISIBLE);

        // Scores are written only when both sides are present. Otherwise the score views keep
        // their earlier text.
        if (mMatch.getResultHome() != null && mMatch.getResultAway() != null) {
            mTVResultHome.setText(mMatch.getResultHome());
            mTVResultAwait.setText(mMatch.getResultAway());
        }
        // A team id of "0" loads an empty URL in place of that team's icon URL.
        if (mMatch.getAwayTeamID().equals("0")) {
            showImage(mAwayTeam, "");
        } else {
            showImage(mAwayTeam, mMatch.getIconAwayTeam());
        }
        if (mMatch.getHomeTeamID().equals("0")) {
            showImage(mHomeTeam, "");
        } else {
            showImage(mHomeTeam, mMatch.getIconHomeTeam());
        }

    }

    private void showWithoutTeams() {
        // Only visibility changes here; the team and score texts are left as they were.
        mResult.setVisibility(View.GONE);
        mHomeTeam.setVisibility(View.GONE);
        mAwayTeam.setVisibility(View.GONE);
    }


    /**
     * Sends the league's id, name and icon, and passes the same channel map on under "mChannels".
     */
    @OnClick(R.id.tvLeague)
    public void onLeaguePressed() {
        Intent goLeaguePage = new Intent(this, LeaguePageActivity.class);
        goLeaguePage.putExtra(M_LEAGUE_ID, mMatch.getLeagueId());
        goLeaguePage.putExtra(M_LEAGUE_NAME, mMatch.getLeagueName());
        goLeaguePage.putExtra(M_LEAGUE_ICON, mMatch.getLeagueIcon());
        goLeaguePage.putExtra("mChannels", (Serializable) mChannels);
        startActivity(goLeaguePage);
    }

    @OnClick(R.id.tvHomeTeam)
    public void onHomeTeamPressed() {
        openTeamPage(false);
    }

    @OnClick(R.id.tvAwayTeam)
    public void onAwayTeamPressed() {
        openTeamPage(true);
    }

    /**
     * The home team's fields are the default and are replaced by the away team's when awayTeam is
     * true. The names may be the ones showTwoTeams derived from the match name.
     */
    private void openTeamPage(boolean awayTeam) {
        Intent goTeamIntent = new Intent(this, TeamPageActivity.class);
        String teamName = mMatch.getHomeTeam();
        String teamIcon = mMatch.getIconHomeTeam();
        String teamID = mMatch.getHomeTeamID();

        if (awayTeam) {
            teamName = mMatch.getAwayTeam();
            teamIcon = mMatch.getIconAwayTeam();
            teamID = mMatch.getAwayTeamID();
        }

        goTeamIntent.putExtra(TEAM_ID, teamID);
        goTeamIntent.putExtra(TEAM_NAME, teamName);
        goTeamIntent.putExtra(TEAM_ICON, teamIcon);

        goTeamIntent.putExtra("mChannels", (Serializable) mChannels);
        goTeamIntent.putExtra(M_LEAGUE_ID, mMatch.getLeagueId());
        goTeamIntent.putExtra(M_LEAGUE_ICON, mMatch.getLeagueIcon());
        startActivity(goTeamIntent);
    }

    /**
     * Clears any earlier Glide request on the view, then loads the URL as a bitmap. When it is
     * ready, the bitmap is scaled and set as the top drawable, with a link icon on the right. If
     * ImageUtils returns no request manager, nothing loads.
     */
    private void showImage(final TextView v, String url) {
        Glide.clear(v);
        RequestManager requestManager = ImageUtils.ImageRequestManager(this);
        if (requestManager != null) {
            requestManager
                    .load(url)
                    .asBitmap()
                    .error(ContextCompat.getDrawable(this, R.drawable.ic_shield))
                    .into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> animation) {
                            v.setCompoundDrawablesWithIntrinsicBounds(null, scaleBitmap(resource), ContextCompat.getDrawable(v.getContext(), R.drawable.ic_link_24dp), null);
                        }

                        private Drawable scaleBitmap(Bitmap resource) {
                            // The configured dp value is converted to pixels and used for both
                            // width and height, so the icon becomes a square of that size whatever
                            // its original shape.
                            int size = (int) Utils.convertDpToPixel(getResources().getInteger(R.integer.scaleBitmap_matchDetail), v.getContext());
                            return new GlideBitmapDrawable(getResources(), Bitmap.createScaledBitmap(resource, size, size, true));
                        }
                    });
        }
    }

    private void printListChannels() {
        // Each channel id of the match is looked up in the map, keeping the order of the match's
        // list. An id the map lacks adds whatever the map returns for it. When the map is null,
        // the list keeps any adapter it had and only the no-channels text is shown.
        if (mChannels != null) {
            List<Channel> channels = new ArrayList<>();
            for (int i = 0; i < mMatch.getChannels().size(); i++) {
                channels.add(mChannels.get(mMatch.getChannels().get(i)));
            }

            LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext());
            mListViewChannels.setLayoutManager(layoutManager);

            mListViewChannels.setAdapter(new ChannelsListAdapter(getBaseContext(), channels, mMatch));
            mTVNoChannels.setVisibility(View.GONE);
        } else {
            mTVNoChannels.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.match_activity_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Looks up both items each time the menu is prepared.
        shareButton = menu.findItem(R.id.share_button);
        remindButton = menu.findItem(R.id.remind_button);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.share_button:
                shareMatch();
                return true;

            case R.id.remind_button:
                remindMatch();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void shareMatch() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // Fills share_message with the name, formatted date, formatted time and share URL, in that
        // order, and sends it as plain text through ACTION_SEND.
        shareIntent.putExtra(Intent.EXTRA_TEXT, getApplicationContext().getString(R.string.share_message, mMatch.getName(),
                mMatch.getFormattedDate(), mMatch.getFormattedTime(), mMatch.getShareURL()));
        shareIntent.setType("text/plain");
        startActivity(shareIntent);
    }

    private void remindMatch() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.remind_alert_title)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                });
        // List positions 0 to 6 map to 0, 5, 10, 15, 30, 60 and 120 minutes before the match, so
        // this switch must follow the order of reminder_items. Any other position does nothing.
        builder.setItems(getResources().getStringArray(R.array.reminder_items), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        setReminder(0);
                        break;
                    case 1:
                        setReminder(5);
                        break;
                    case 2:
                        setReminder(10);
                        break;
                    case 3:
                        setReminder(15);
                        break;
                    case 4:
                        setReminder(30);
                        break;
                    case 5:
                        setReminder(60);
                        break;
                    case 6:
                        setReminder(120);
                        break;
                }
            }
        });
        builder.show();
    }

    private void setReminder(int minutesBefore) {
        // The activity's own intent is retargeted to AlarmReceiver, so its extras travel with the
        // name and time. Request code 0 with FLAG_UPDATE_CURRENT reuses an equal pending intent
        // and refreshes its extras. AlarmManager.set with an equal PendingIntent replaces the
        // alarm set earlier.
        Intent intent = getIntent().setClass(this, AlarmReceiver.class);
        intent.putExtra("notification_match_name", mMatch.getName());
        intent.putExtra("notification_match_time", mMatch.getTime());
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent sender = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Date date = mMatch.getJavaDate();
        if (date != null) {
            // For example, 15 → 15·60·1000 = 900000 ms before the match. The
            // calendar step needs the date too.
            long time = date.getTime() - (minutesBefore * 60 * 1000);
            AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
            // RTC_WAKEUP counts in wall-clock milliseconds and wakes the device. A time already in
            // the past fires right away.
            am.set(AlarmManager.RTC_WAKEUP, time, sender);

            addEventCalendar();
        }
    }

    private void addEventCalendar() {
        // The event starts at the match time and ends one hour later (3600000 ms).
        Calendar c = Calendar.getInstance();
        c.setTime(mMatch.getJavaDate());

        long startTime = c.getTimeInMillis();
        long endTime = c.getTimeInMillis() + 3600000;

        // An event is offered only when getEventID finds none whose title contains the match name.
        // That method also returns 0 without calendar read permission, so in that case the insert
        // screen always opens. The user finishes the event in whichever app handles ACTION_INSERT.
        if (getEventID(mMatch.getName()) == 0) {
            Intent eventIntent = new Intent(Intent.ACTION_INSERT)
                    .setType("vnd.android.cursor.item/event");

            //By providing the values via the intent, user doesn't need to fill them in themselves manually.
            eventIntent.putExtra("event_id", mMatch.getJavaDate());
            eventIntent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime);
            eventIntent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime);
            eventIntent.putExtra(CalendarContract.Events.TITLE, mMatch.getName());
            eventIntent.putExtra(CalendarContract.Events.DESCRIPTION, mMatch.getLeagueName() + "\n" + mMatch.getShareURL());

            //Start the Intent!
            startActivity(eventIntent);
        }
    }

    /**
     * Returns the id of the last event whose title contains name, or 0 when none match, the
     * query returns no rows or the calendar may not be read.
     */
    private int getEventID(String name) {
        String[] projection = new String[]{"_id", "title"};
        int eventID = 0;

        Uri events = CalendarContract.Events.CONTENT_URI;
        ContentResolver contentResolver = this.getContentResolver();
        // The calendar can be read only once the user has granted the permission.
        Cursor cursor = null;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            // Asks for all columns of all events with no filter, so every row is scanned below.
            cursor = contentResolver.query(events, null, null, null, null);
        }

        if (cursor != null && cursor.moveToFirst()) {
            int nameCol = cursor.getColumnIndex(projection[1]);
            int idCol = cursor.getColumnIndex(projection[0]);

            do {
                String eventName = cursor.getString(nameCol);
                String id = cursor.getString(idCol);
                // Matching uses contains, not equals, so a title "Final: A-B replay" matches the
                // name "A-B". When several rows match, the last one scanned gives the id.
                if (eventName != null && eventName.contains(name)) {
                    // The id is read as a string and parsed to int.
                    eventID = Integer.parseInt(id);
                }
            } while (cursor.moveToNext());
            cursor.close();
        }

        return eventID;
    }
}
