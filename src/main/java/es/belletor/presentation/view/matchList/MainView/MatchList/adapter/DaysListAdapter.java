/*
 * Supplies a ViewPager with one match-list fragment per day, starting with yesterday, for as many
 * days as the num_show_days integer resource gives. The constructor builds the day calendars once.
 * getItem passes each day, with the current ads, channel map and sport and league ids, to a new
 * MatchListFragment. Each setter, filter and refresh call ends in notifyDataSetChanged, and
 * because getItemPosition answers POSITION_NONE the pager then recreates its fragments with the
 * new values.
 */
package es.belletor.presentation.view.matchList.MainView.MatchList.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;

import es.belletor.domain.model.Ad;
import es.belletor.domain.model.Channel;
import es.belletor.presentation.R;
import es.belletor.presentation.view.matchList.MainView.MatchList.MatchListFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class DaysListAdapter extends FragmentStatePagerAdapter {
   private List<Calendar> mListDays;
   private Context mContext;
    private List<Ad> mAds;
    private Map<String,Channel> mChannelMap;
    private String mSportId;
    private String mLeagueId;


    /**
     * Default constructor.
     * @param fm fragment manager
     * @param context current context
     */
    public DaysListAdapter(FragmentManager fm, Context context,List<Ad> ads, Map<String,Channel> channelMap ) {
        super(fm);
        // mContext must be assigned before the loop below, because getCount reads the day count
        // from its resources.
        mContext = context;
        //Init the adapter
        mListDays = new LinkedList<Calendar>();
        mAds = ads;
        mChannelMap = channelMap;

        // Index 0 gets minus one day and index 1 keeps the current instant. From index 2 the
        // offset is i-1, so index 2 is tomorrow and index 4 is three days ahead, with no second
        // today.
        for (int i=0; i<getCount(); i++) {
            Calendar dayCalendar =  Calendar.getInstance();

            if (i==0) {//Yesterday
                dayCalendar.add(Calendar.DAY_OF_MONTH,-1);
            }else if (i>1) {//We skip and add one, to skip the "today", and don't make 2 Today calendars
                dayCalendar.add(Calendar.DAY_OF_MONTH,i-1);
            }

            mListDays.add(dayCalendar);
        }

    }

    /**
     * Get days list.
     * @return days list
     */
    public List<Calendar> getListDays() {
        return mListDays;
    }

    public void setAds (List<Ad> ads){
        mAds = ads;
        // A null list is still stored, but it triggers no refresh, so existing pages keep the ads
        // they were built with.
        if (mAds!=null){
            notifyDataSetChanged();
        }
    }

    public void setChannelMap (Map<String,Channel> channelMap){
        mChannelMap = channelMap;
        // Same rule as setAds: a null map is stored without redrawing the pages.
        if (mChannelMap!=null){
            notifyDataSetChanged();
        }
    }

    @Override
    public Fragment getItem(int position) {
        return MatchListFragment.newInstance(position, mListDays.get(position), mAds, mChannelMap, mSportId,mLeagueId);
    }

    @Override
    public int getItemPosition(Object item) {
        // Reporting every item as gone makes the pager rebuild each live fragment on
        // notifyDataSetChanged, which is how new ads, channels and filter ids reach them.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public int getCount() {
        return this.mContext.getResources().getInteger(R.integer.num_show_days);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        CharSequence daySequence;
        SimpleDateFormat dayFormat = new SimpleDateFormat("EEE dd/MM");
        // The first three pages use localized yesterday, today and tomorrow labels. Later pages
        // show their calendar as an abbreviated weekday followed by day and month.
        if (position==0) {
            daySequence = mContext.getResources().getString(R.string.day_yesterday);
        }else if (position==1) {
            daySequence = mContext.getResources().getString(R.string.day_today);
        }else if (position==2) {
            daySequence = mContext.getResources().getString(R.string.day_tomorrow);
        }else {
            daySequence = dayFormat.format(mListDays.get(position).getTime());
        }
        return daySequence;

    }

    public void filterItemsBySportWithId (String sportId) {
        // The id is only read when getItem next builds a fragment, so the refresh below is what
        // applies it.
        mSportId = sportId;
        notifyDataSetChanged();
    }

    public void filterItemsByLeagueWithId (String leagueId) {
        mLeagueId = leagueId;
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

}
