/*
 * Sets the contract between the list screen and its presenter. The outer methods are what the
 * presenter calls to deliver matches, errors, channel maps and ads. The nested listener is what
 * the view calls to request a day's matches.
 */
package es.belletor.presentation.view.matchList.MainView.MatchList;

import es.belletor.domain.model.Ad;
import es.belletor.domain.model.Channel;
import es.belletor.domain.model.Match;
import es.belletor.presentation.base.BasePresenter;
import es.belletor.presentation.base.BaseView;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface MatchListView extends BaseView {

    void presentMatchList(List<Match> mListMatches);

    void presentMatchError(String errorMessage);

    void refreshMatchesWithChannelMap(Map<String,Channel> channelMap);

    void presentAds(List<Ad> ads);

    interface ViewInteractionListener extends BasePresenter{
        /**
         * shouldRefresh is false on the first load and true on a pull-to-refresh; it is passed on
         * to the match-list use case.
         */
        void getMatchList(Date date,boolean shouldRefresh);
    }
}
