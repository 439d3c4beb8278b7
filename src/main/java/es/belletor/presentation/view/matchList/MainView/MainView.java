/*
 * Contract between the main match-list screen and its presenter: the view receives sports,
 * leagues, a channel map and ads to show, and the nested listener type is the presenter-side
 * object the screen talks to.
 */
package es.belletor.presentation.view.matchList.MainView;

import es.belletor.domain.model.Ad;
import es.belletor.domain.model.Channel;
import es.belletor.domain.model.League;
import es.belletor.domain.model.Sport;
import es.belletor.presentation.base.BasePresenter;
import es.belletor.presentation.base.BaseView;

import java.util.List;
import java.util.Map;

public interface MainView extends BaseView{

    void loadSportsForSportsFilter(List<Sport> sportList);

    void loadLeaguesForLeaguesFilter(List<League> leagueList);

    void loadChannelMap(Map<String, Channel> channelMap);

    void loadTopRightIconAd(Ad topRightIconAd);

    void loadTopAd(Ad topAd);

    void loadListAds(List<Ad> adList);

    interface ViewInteractionListener extends BasePresenter {

    }
}
