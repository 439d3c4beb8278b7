/*
 * Copies each ClassificationData field into the Classification setter of the same name, keeping
 * every value as the String Gson read. No value is parsed, checked or derived, so a null field
 * stays null in the result.
 */
package es.belletor.data.entity.mapper;

import es.belletor.data.entity.ClassificationData;
import es.belletor.data.entity.base.Mapper;
import es.belletor.domain.model.Classification;

import javax.inject.Inject;

public class ClassificationDataMapper extends Mapper<Classification, ClassificationData> {

    @Inject
    ClassificationDataMapper() {}

    @Override
    public Classification map(ClassificationData classificationData) {
        // The classificationData argument must be non-null, because it is dereferenced on the next
        // line.
        Classification classification = new Classification();
        classification.setTeamId(classificationData.teamId);
        classification.setColor(classificationData.color);
        classification.setDescription(classificationData.description);
        classification.setName(classificationData.name);
        classification.setRank(classificationData.rank);
        classification.setPreviousRank(classificationData.previousRank);
        classification.setTotalPlayed(classificationData.totalPlayed);
        classification.setTotalWin(classificationData.totalWin);
        classification.setTotalDraw(classificationData.totalDraw);
        classification.setTotalLoss(classificationData.totalLoss);
        classification.setTotalGoalsFor(classificationData.totalGoalsFor);
        classification.setTotalGoalsAgainst(classificationData.totalGoalsAgainst);
        classification.setGoalDifference(classificationData.goalDifference);
        classification.setPoints(classificationData.points);
        // The next and nextUrl fields are copied separately, with no check that both are present.
        classification.setNext(classificationData.next);
        classification.setNextUrl(classificationData.nextUrl);
        return classification;
    }
}
