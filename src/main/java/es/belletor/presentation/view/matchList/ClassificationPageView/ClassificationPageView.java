/*
 * Contract between the classification activity and its presenter. The view side shows either a
 * list or an error state. ViewInteractionListener is the presenter side and adds nothing to
 * BasePresenter.
 */
package es.belletor.presentation.view.matchList.ClassificationPageView;

import es.belletor.domain.model.Classification;
import es.belletor.presentation.base.BasePresenter;
import es.belletor.presentation.base.BaseView;

import java.util.List;

public interface ClassificationPageView extends BaseView {

    interface ViewInteractionListener extends BasePresenter {
    }
    void listClassification(List<Classification> classificacionData);
    void loadError();
}
