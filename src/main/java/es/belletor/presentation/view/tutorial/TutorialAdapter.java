package es.belletor.presentation.view.tutorial;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * Clase personalizada extendida del FragmentStatePagerAdapter el cual realizará la misión de
 * ordenar y decidir cómo mostrar los fragments, de esta forma se evita que todos los Fragment se
 * generen todas las veces en memoria, solamente visualiza los Fragment necesarios para la navegación
 * mediante el ViewPager.
 * Esta clase llama al constructor que genera cada unos de los fragmentos que se deben mostrar
 * por pantalla y con el getItem
 */
public class TutorialAdapter extends FragmentStatePagerAdapter
{
	/**
	 * Número de Fragment que hay en total (tutorial) -> 7
	 */
	private static final int NUM_PAGES = 7;

	/**
	 * Constructor de la clase
	 */
	public TutorialAdapter(FragmentManager fm)
	{
		super(fm);
	}

	/**
	 * Genera el Fragment concreto segun la navegación del ViewPager
	 * A cada Fragment se le asigna la posición de pantalla correspondiente
	 *
	 * @param position
	 * 		Posición del ViewPager que queremos mostrar
	 * @return Fragment correspondiente
	 */
	@Override
	public Fragment getItem(int position)
	{
		// A new fragment is made on each request and given its position. The fragment saves that
		// position itself, so it survives recreation.
		TutorialScreenFragment fragment = new TutorialScreenFragment();
		fragment.setScreenPosition(position);
		return fragment;
	}

	/**
	 * Devuelve el Número de Fragment que hay en total (tutorial) -> 7
	 *
	 * @return Número de Fragment que hay en total (tutorial) -> 7
	 */
	@Override
	public int getCount()
	{
		// Must match the positions TutorialScreenFragment handles: 0 to 5 get content, and 6 is
		// the last screen.
		return NUM_PAGES;
	}
}
