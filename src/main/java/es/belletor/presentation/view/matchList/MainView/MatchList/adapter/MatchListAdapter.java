/*
 * Lays out a RecyclerView that interleaves match rows with ad rows. With R taken from the
 * rows_between_ads resource, rows fall into cycles of R+1, where the last row of each cycle is an
 * ad. The number of ad rows is capped by getAdCount. getItemViewType picks the holder kind,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder maps each row back to an
 * index in the match list or the ad list.
 */
package es.belletor.presentation.view.matchList.MainView.MatchList.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import es.belletor.domain.model.Ad;
import es.belletor.domain.model.Channel;
import es.belletor.domain.model.Match;
import es.belletor.presentation.R;
import es.belletor.presentation.utils.AlternateCellViewHolder;
import es.belletor.presentation.view.matchList.adapter.MatchListAdViewHolder;
import es.belletor.presentation.view.matchList.adapter.MatchViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MatchListAdapter extends RecyclerView.Adapter<AlternateCellViewHolder> {
    private List<Match> mDataset;
    private Map<String,Channel> mChannels;
    private List<Ad> mAds;
    private Context mContext;
    private final int MATCH_ROW = 0;
    private final int AD_ROW = 1;


    /**
     * The empty lists are overwritten right away, so null arguments stay null. getItemCount and
     * the ad checks guard against that.
     */
    public MatchListAdapter(List<Match> myDataset, Map<String,Channel> channels, List<Ad> ads, Context context) {
        mDataset = new ArrayList<>();
        mAds = new ArrayList<>();
        mDataset = myDataset;
        mChannels = channels;
        mAds = ads;
        mContext = context;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public AlternateCellViewHolder onCreateViewHolder(ViewGroup parent,
                                                           int viewType) {
        AlternateCellViewHolder vh;
        View view;
        if (viewType == MATCH_ROW) {
            // create a new view
            view = LayoutInflater.from(parent.getContext())
                                 .inflate(R.layout.match_list_item, parent, false);
            vh = new MatchViewHolder(view);

        } else {
            view = LayoutInflater.from(parent.getContext())
                                 .inflate(R.layout.match_list_ad_item, parent, false);
            vh = new MatchListAdViewHolder(view);
        }

        return vh;
    }


    @Override
    public int getItemViewType(int position) {
        return isThereAnAdInPosition(position) ? AD_ROW : MATCH_ROW;

    }

    /**
     * Method that return if a position is occupied by an ad, or for a match
     */
    private boolean isThereAnAdInPosition(int position) {
        int rowsBetweenAds = getRowsBetweenAds();

        if (mAds!=null && mAds.size()>0)   {
            int rowsPerAdCycle = rowsBetweenAds + 1;
            int numAds = position/rowsPerAdCycle;
            if (numAds < mAds.size()) {
                // An ad goes at the end of each cycle or, once the matches run out, in the
                // remaining rows. With R 3, seven matches and five ads, the ads sit at rows 3 and
                // 7. With two matches and one ad, row 2 meets 2 >= 0 + 2 and becomes the single
                // trailing ad.
                return (position % rowsPerAdCycle == rowsBetweenAds) || (position >= numAds + mDataset.size());
            }
        }
        return false;
    }

    @Override
    public void onBindViewHolder(AlternateCellViewHolder holder, int position) {
        // Ad rows also get this adjusted index for their background, not their raw row number.
        int matchPosition = datasetPositionForRow(position);
        holder.configureBackgroundForPosition(matchPosition);
        // The comparison is on the exact class, so only these two holder classes are bound.
        if (holder.getClass() == MatchViewHolder.class) {

            ((MatchViewHolder) holder).bindData(mDataset.get(matchPosition),mChannels);
        }else if (holder.getClass() == MatchListAdViewHolder.class) {

            MatchListAdViewHolder adholder = (MatchListAdViewHolder) holder;
            int adPosition = adPositionForRow(position);
            adholder.bindData(mAds.get(adPosition));
        }
    }

    private int datasetPositionForRow(int position) {
        int datasetPosition = position;
        if (mAds!=null) {
            int rowsBetweenAds = getRowsBetweenAds();
            int rowsPerAdCycle = rowsBetweenAds + 1;
            int numAds = position/rowsPerAdCycle;
            // Each completed cycle before this row holds one ad, capped at the number of ads. With
            // R 3, row 8 has passed two cycles and maps to match 6.
            datasetPosition = position - Math.min(mAds.size(),numAds);
        }
        return datasetPosition;
    }

    private int adPositionForRow(int position) {
        // Counts completed cycles, so with R 3 rows 3 and 7 read ads 0 and 1.
        return position/(getRowsBetweenAds()+1);
    }

    private int getRowsBetweenAds() {
        return mContext.getResources().getInteger(R.integer.rows_between_ads);
    }


    @Override
    public int getItemCount() {
        return mDataset!=null ? mDataset.size() + getAdCount() : 0;
    }


    private int getAdCount() {
        int rowsBetweenAds = getRowsBetweenAds();
        int adCount = 0;
        if (mAds!=null && mDataset!=null ) {
            // Gives one ad per full R matches, at least one even for short lists, and never more
            // than the ads supplied. Seven matches with R 3 and five ads give two ads, for nine
            // rows in all.
            adCount = Math.min(mAds.size(), Math.max(1,mDataset.size() / rowsBetweenAds));
        }
        return adCount;
    }

}
