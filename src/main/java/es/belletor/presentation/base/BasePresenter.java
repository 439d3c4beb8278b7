/*
 * Presenter contract with a single start hook, onStart.
 */
package es.belletor.presentation.base;

public interface BasePresenter {

  void onStart();

}
