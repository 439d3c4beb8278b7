/*
 * ButterKnife binding for MainViewActivity: the constructor looks up the tab strip, ad container,
 * filter grids and filter views in the source view and assigns them to the activity's fields, and
 * it wires a click on the dim overlay to dimContentViewPressed. unbind reverses this by nulling
 * each field and detaching that listener.
 */
package es.belletor.presentation.view.matchList.MainView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.PagerTabStrip;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.belletor.presentation.R;

public class MainViewActivity_ViewBinding<T extends MainViewActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can still remove the overlay's click listener after the target's own field has
   * been cleared.
   */
  private View view2131230797;

  @UiThread
  public MainViewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // class, and the quoted text names the field in that message.
    target.pagerTabStrip = Utils.findRequiredViewAsType(source, R.id.pager_header, "field 'pagerTabStrip'", PagerTabStrip.class);
    target.topAdBarContainer = Utils.findRequiredViewAsType(source, R.id.topAdBarContainer, "field 'topAdBarContainer'", RelativeLayout.class);
    target.mLeagueFilterGrid = Utils.findRequiredViewAsType(source, R.id.leagueFilterGrid, "field 'mLeagueFilterGrid'", GridView.class);
    target.mSportsFilterGrid = Utils.findRequiredViewAsType(source, R.id.sportsFilterGrid, "field 'mSportsFilterGrid'", GridView.class);
    view = Utils.findRequiredView(source, R.id.dimContentView, "field 'mDimContentView' and method 'dimContentViewPressed'");
    target.mDimContentView = view;
    view2131230797 = view;
    // DebouncingOnClickListener ignores a repeat click that lands while the first is still being
    // handled, so rapid taps reach dimContentViewPressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.dimContentViewPressed();
      }
    });
    target.mFilterSportView = Utils.findRequiredView(source, R.id.filterSportView, "field 'mFilterSportView'");
    target.mFilterLeagueView = Utils.findRequiredView(source, R.id.filterLeagueView, "field 'mFilterLeagueView'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here rather than dereferencing a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pagerTabStrip = null;
    target.topAdBarContainer = null;
    target.mLeagueFilterGrid = null;
    target.mSportsFilterGrid = null;
    target.mDimContentView = null;
    target.mFilterSportView = null;
    target.mFilterLeagueView = null;

    view2131230797.setOnClickListener(null);
    view2131230797 = null;

    this.target = null;
  }
}
