/*
 * Presenter for the classification screen. Dagger builds it with the view, which it keeps in
 * mView. onStart has no body.
 */
package es.belletor.presentation.view.matchList.ClassificationPageView;

import javax.inject.Inject;

/**
 * Clase de comunicación con el Activity ClassificationPageActivity
 *
 */
public class ClassificationPagePresenter implements ClassificationPageView.ViewInteractionListener {

    private final ClassificationPageView mView;

    @Inject
    public ClassificationPagePresenter(ClassificationPageView view) {
        mView = view;
    }

    @Override
    public void onStart() {
    }
}
