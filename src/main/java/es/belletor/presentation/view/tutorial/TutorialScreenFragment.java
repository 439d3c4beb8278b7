/*
 * Renders one tutorial page whose layout, image and texts all depend on screenPosition. The
 * adapter sets the position before the page is shown. The position is also saved in the instance
 * state, so a recreated fragment rebuilds the same page. onCreateView picks and inflates the
 * layout for the position and the orientation, then onViewCreated and onViewStateRestored fill in
 * the image and texts. The last layout may carry a finish button that marks the tutorial as seen
 * and closes the hosting activity.
 */
package es.belletor.presentation.view.tutorial;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import es.belletor.presentation.R;

public class TutorialScreenFragment extends Fragment
{
	@BindView(R.id.tutorial_screen_image)
	ImageView image;

	@BindView(R.id.tutorial_screen_title)
	TextView title;

	@BindView(R.id.tutorial_screen_description)
	TextView description;

	/**
	 * Defaults to 0, the first page, when nothing sets it.
	 */
	protected int screenPosition = 0;

	public int getScreenPosition()
	{
		return screenPosition;
	}

	public void setScreenPosition(int screenPosition)
	{
		this.screenPosition = screenPosition;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// The position is restored before the layout is chosen; otherwise a recreated page would
		// inflate the layout for position 0.
		loadDataFromSavedInstance(savedInstanceState);
		View v = getViewForScreenPosition(inflater, container);
		ButterKnife.bind(this, v);

		return v;
	}

	private void loadDataFromSavedInstance(Bundle savedInstanceState)
	{
		if (savedInstanceState != null)
			this.screenPosition = savedInstanceState.getInt("screenPosition");
	}

	private View getViewForScreenPosition(LayoutInflater inflater, ViewGroup container)
	{
		// Orientation is read on each inflation, so a view recreated after rotation picks the
		// matching variant.
		boolean isLandscape = (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);

		int resourceId;

		// Positions below 4 use the standard layout, 6 the last one, and 4 and 5 fall to the
		// image-bottom layout; e.g. position 5 in landscape inflates
		// tutorial_screen_fragment_imagebottom_landscape.
		if (screenPosition < 4)
			resourceId = isLandscape ? R.layout.tutorial_screen_fragment_landscape : R.layout.tutorial_screen_fragment_portrait;
		else if (screenPosition == 6)
			resourceId = isLandscape ? R.layout.tutorial_screen_fragment_last_landscape : R.layout.tutorial_screen_fragment_last_portrait;
		else
			resourceId = isLandscape ? R.layout.tutorial_screen_fragment_imagebottom_landscape : R.layout.tutorial_screen_fragment_imagebottom_portrait;

		// The view is not attached here; the pager container adds it itself.
		return inflater.inflate(resourceId, container, false);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		configureScreenData();
	}

	/**
	 * Método encargado de asignarle al Fragment la imagen, texto descriptivo y el título
	 */
	private void configureScreenData()
	{
		Drawable d;

		// Only positions 0 to 5 have content here; position 6 leaves through default, so its
		// layout keeps the image and texts it was inflated with.
		switch (screenPosition)
		{
			case 0:
			{
				d = ContextCompat.getDrawable(getContext(), R.mipmap.tutorial_home);
				title.setText(getContext().getString(R.string.tutorial_home_title));
				description.setText(getContext().getString(R.string.tutorial_home_description));
				break;
			}
			case 1:
			{
				d = ContextCompat.getDrawable(getContext(), R.mipmap.tutorial_leagues);
				title.setText(getContext().getString(R.string.tutorial_leagues_title));
				description.setText(getContext().getString(R.string.tutorial_leagues_description));

				break;
			}
			case 2:
			{
				d = ContextCompat.getDrawable(getContext(), R.mipmap.tutorial_sports);
				title.setText(getContext().getString(R.string.tutorial_sports_title));
				description.setText(getContext().getString(R.string.tutorial_sports_description));
				break;
			}
			case 3:
			{
				d = ContextCompat.getDrawable(getContext(), R.mipmap.tutorial_calendar);
				title.setText(getContext().getString(R.string.tutorial_calendar_title));
				description.setText(getContext().getString(R.string.tutorial_calendar_description));
				break;
			}
			case 4:
			{
				d = ContextCompat.getDrawable(getContext(), R.mipmap.tutorial_dateselector);
				title.setText(getContext().getString(R.string.tutorial_dateselector_title));
				description.setText(getContext().getString(R.string.tutorial_dateselector_description));
				break;
			}
			case 5:
			{
				d = ContextCompat.getDrawable(getContext(), R.mipmap.tutorial_match);
				title.setText(getContext().getString(R.string.tutorial_match_title));
				description.setText(getContext().getString(R.string.tutorial_match_description));
				break;
			}
			default:
				return;
		}

		// Reached only from cases 0 to 5, each of which assigns d.
		image.setImageDrawable(d);
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		// The key must match the one read in loadDataFromSavedInstance.
		outState.putInt("screenPosition", screenPosition);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onViewStateRestored(@Nullable Bundle savedInstanceState)
	{
		super.onViewStateRestored(savedInstanceState);
		// This also runs on first creation with a null bundle, which loadDataFromSavedInstance
		// ignores; the page content is then set a second time after onViewCreated, with the same
		// values.
		loadDataFromSavedInstance(savedInstanceState);
		configureScreenData();
	}

	/**
	 * Marked optional because only some layouts contain tutorial_last_button; without it no
	 * listener is set.
	 */
	@Optional
	@OnClick(R.id.tutorial_last_button)
	public void finishTutorialButtonPressed()
	{
		// Acceso al SharedPreferences
		SharedPreferences sharedPref = getActivity().getSharedPreferences(getString(R.string.preference_file_key), Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = sharedPref.edit();
		// Indicamos que ya no es la primera vez que se ejecuta la app
		editor.putBoolean(getString(R.string.saved_first_time_id), false);
		// Written synchronously so the flag is stored before the activity is finished.
		editor.commit();

		// Finalizamos el tutorial y nos volvemos a la ventana principal
		getActivity().finish();
	}
}
