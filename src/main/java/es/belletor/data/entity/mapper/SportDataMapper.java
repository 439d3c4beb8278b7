/*
 * Copies the five SportData fields into a new Sport unchanged, with priority kept as the int Gson
 * parsed. The sportData argument must be non-null, because it is read without a check.
 */
package es.belletor.data.entity.mapper;

import es.belletor.data.entity.SportData;
import es.belletor.data.entity.base.Mapper;
import es.belletor.domain.model.Sport;

import javax.inject.Inject;

public class SportDataMapper extends Mapper<Sport, SportData> {

    @Inject
    SportDataMapper() {}

    @Override
    public Sport map(SportData sportData) {
        Sport sport = new Sport();
        sport.setId(sportData.id);
        sport.setName(sportData.name);
        sport.setUrlEnding(sportData.urlEnding);
        sport.setPriority(sportData.priority);
        sport.setIconUrl(sportData.iconUrl);
        return sport;
    }
}
