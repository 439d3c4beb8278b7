/*
 * Shows the tutorial pages in a ViewPager fed by TutorialAdapter, with a TabLayout that draws one
 * dot per page. A skip button lets the user leave early: skipping stores in SharedPreferences that
 * the first run is over and then finishes the activity.
 */
package es.belletor.presentation.view.tutorial;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import es.belletor.presentation.R;
import es.belletor.presentation.base.BaseActivity;

public class TutorialActivity extends BaseActivity
{
	private PagerAdapter mPagerAdapter;

	@BindView(R.id.tutorial_view_pager)
	ViewPager mViewPager;

	@BindView(R.id.tabDots)
	TabLayout mTabDots;

	@Override
	protected void onInitializeInjection()
	{

	}

	@Override
	protected int onRequestLayout()
	{
		return R.layout.tutorial_activity;
	}

	@Override
	protected void onViewLoaded()
	{
		// Uses the support fragment manager, since the pages are support TutorialScreenFragment
		// instances.
		mPagerAdapter = new TutorialAdapter(getSupportFragmentManager());
		mViewPager.setAdapter(mPagerAdapter);
		// Passing true as autoRefresh makes the dots follow any change in the adapter's page
		// count.
		mTabDots.setupWithViewPager(mViewPager,true);
	}

	@OnClick(R.id.tutorial_skip_button)
	public void skipTutorial()
	{
		// Acceso al SharedPreferences

		SharedPreferences sharedPref = getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = sharedPref.edit();
		// Indicamos que ya no es la primera vez que se ejecuta la app
		editor.putBoolean(getString(R.string.saved_first_time_id), false);
		// commit writes synchronously, so the flag is stored before finish runs.
		editor.commit();

		// Finalizamos el tutorial y nos volvemos a la ventana principal
		this.finish();
	}
}
