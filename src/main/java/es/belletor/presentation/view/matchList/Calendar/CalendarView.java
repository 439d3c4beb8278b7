package es.belletor.presentation.view.matchList.Calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import es.belletor.presentation.R;
import es.belletor.presentation.view.matchList.adapter.CalendarAdapter;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;

/**
 * Control del calendario que muestra los días de la semana y rellena huecos para que se muestre siempre misma cantidad
 *
 */
public class CalendarView extends LinearLayout {

	//Se muestran 22 días más hasta 6 huecos
    private static final int DAYS_COUNT = 22;
    
    /**
     * Used when the layout does not set the dateFormat attribute.
     */
    private static final String DATE_FORMAT = "MMM yyyy";
    
    private String dateFormat;
    
    private EventHandler eventHandler = null;

    private int selectedPosition;
    private int holesInCalendar = 0;
    
    private LinearLayout mHeader;
    private GridView mGrid;

    private ArrayList<Date> mCells;
    
    /**
     * Only the XML constructors run initControl. With this one nothing is inflated, and mGrid and
     * mCells stay null.
     */
    public CalendarView(Context context) 
    {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) 
    {
        super(context, attrs);
        initControl(context, attrs);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyle) 
    {
        super(context, attrs, defStyle);
        initControl(context, attrs);
    }

    /**
     * The caller's index counts from the first day of the range. Cells hold holes + DAYS_COUNT
     * dates, so the size exceeds DAYS_COUNT only when there are holes, and the index is shifted
     * past them. For example, with 3 holes, 0 becomes 3. The value is only read when
     * updateCalendar builds the adapter, so it must be set before that call.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = getCells().size() > DAYS_COUNT ? selectedPosition + holesInCalendar : selectedPosition;
    }

    private void initControl(Context context, AttributeSet attrs)
    {
        //Se carga el layout utilizado por el control
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.control_calendar, this);

        loadDateFormat(attrs);
        assignUiElements();
        assignClickHandlers();
        
        updateCalendar();
    }
    
    private void loadDateFormat(AttributeSet attrs)
    {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CalendarView);

        try
        {
            dateFormat = ta.getString(R.styleable.CalendarView_dateFormat);
            if (dateFormat == null)
                dateFormat = DATE_FORMAT;
        }
        finally
        {
            ta.recycle();
        }
    }

    private void assignUiElements()
    {
        //Se extraen las referencias a los componentes
        mHeader = (LinearLayout)findViewById(R.id.calendar_header);
        mGrid = (GridView)findViewById(R.id.calendar_grid);
    }
    
    private void assignClickHandlers()
    {
            // eventHandler must be set before the user taps a day. Otherwise the click throws.
            mGrid.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                    {
                            eventHandler.onDayPress((Date)mGrid.getAdapter().getItem(position));
                    }
            });
    }
    
    /**
     * Builds the grid with no highlighted days.
     */
    public void updateCalendar()
    {
        updateCalendar(null);
    }

    /*
     * Método que pinta el calendario para el mes y establecer a determinados días un color distinto
     */
    public void updateCalendar(HashSet<Date> events) {

        // Cells are rebuilt from scratch on every call, so earlier lists returned by getCells go
        // stale.
        mCells = new ArrayList();

        Calendar calendar = (Calendar) Calendar.getInstance(Locale.getDefault()).clone();

        /////CÓDIGO PARA COLOCAR LOS DÍAS DE LA SEMANA ACTUALES EN LOS HEADERS
        String[] dayOfWeekNames = DateFormatSymbols.getInstance().getShortWeekdays();
        // Header labels follow the locale's first day of the week.
        setHeadersDays(dayOfWeekNames, calendar.getFirstDayOfWeek());

        //Se pintan los días del calendario
        calendar.add(Calendar.DAY_OF_MONTH, -1);

        //Se calcula la cantidad de días que se deja vacíos para no siempre empezar en lunes
        int daysFromWeekStart = calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek();
        // This counts days back to the locale's first day of the week, where the grid's rows and
        // the headers start. With Monday first, yesterday Wednesday gives 2 holes and Sunday -1, 6.
        holesInCalendar = daysFromWeekStart < 0 ? daysFromWeekStart + 7 : daysFromWeekStart;
        int position = holesInCalendar; //Posición del primer día del rango
        // Hole cells hold the real dates from the week's first day up to the day before the range,
        // not empty values.
        calendar.add(Calendar.DAY_OF_MONTH, -holesInCalendar);

        for (int i = 0; i < holesInCalendar; i++) { //Se crean los huecos del comienzo del calendario
            mCells.add(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        int i = position + 1;
        // i - holesInCalendar runs from 1 to DAYS_COUNT, adding exactly 22 dates. With 2 holes the
        // list has 24 cells.
        while (i - holesInCalendar <= DAYS_COUNT) { //Se crean los días del rango obligatorio
            mCells.add(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            i++;
        }

        //Se genera el GridView asociado al calendario
        mGrid.setAdapter(new CalendarAdapter(getContext(), mCells, events, selectedPosition));
    }

    //Método para establecer la cabeceras de los días de la semana
    private void setHeadersDays(String[] dayOfWeekNames, int index) {
       // getShortWeekdays has 8 entries, with index 0 unused and 1..7 being Sunday..Saturday. The
       // first loop fills tvDay slots from the first weekday up to Saturday, and the second wraps
       // round to the rest. With Monday (2) first, tvDay1..6 get Monday..Saturday and tvDay7 gets
       // Sunday. The layout must define tvDay1..tvDay7, or findViewById returns null here.
       int j = 1; //Cada día tiene un TextView con id "tvDay(1..7)" en el layout
       for (int i = index; i < dayOfWeekNames.length; i++, j++) {
            int resID = getResources().getIdentifier("tvDay" + j, "id", getContext().getPackageName());
            TextView textView = (TextView) findViewById(resID);
            textView.setText(dayOfWeekNames[i]);
        }

        for (int i = 1; i < index; i++, j++) {
            int resID = getResources().getIdentifier("tvDay" + j, "id", getContext().getPackageName());
            TextView textView = (TextView) findViewById(resID);
            textView.setText(dayOfWeekNames[i]);
        }
    }

    public void setEventHandler(EventHandler eventHandler)
    {
        this.eventHandler = eventHandler;
    }

    public interface EventHandler
    {
        void onDayPress(Date date);
    }

    /**
     * Returns the live list, which is null before initControl and replaced on each updateCalendar.
     */
    public ArrayList<Date> getCells() {
        return mCells;
    }
}
