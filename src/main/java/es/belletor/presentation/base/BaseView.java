/*
 * View contract requiring views to set up their toolbar with a title.
 */
package es.belletor.presentation.base;

public interface BaseView {

  void setUpToolbar(String title);

}
