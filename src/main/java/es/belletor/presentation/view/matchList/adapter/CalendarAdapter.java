/*
 * Supplies day cells for an adapter view from a list of dates, each cell a TextView showing only
 * the day of the month. The cell at the selected position is drawn bold in the accent colour on
 * the selected background. Any other day earlier than yesterday is hidden, and the remaining days
 * are drawn plain. The constructor sets the first highlight from todayPosition, and
 * setSelectedPosition moves it and redraws the cells.
 */
package es.belletor.presentation.view.matchList.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import es.belletor.presentation.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;

public class CalendarAdapter extends ArrayAdapter<Date> {
    private Calendar today = Calendar.getInstance();
    /**
     * Holds midnight at the start of yesterday once the constructor has run; getView hides
     * unselected days strictly before it.
     */
    private Calendar yesterday = Calendar.getInstance();
    private HashSet<Date> eventDays;
    private LayoutInflater inflater;
    private int selectedPosition = 0;

    /**
     * The layout passed to the superclass is also the one getView inflates. Its root must be a
     * TextView, because getView casts every cell to one.
     */
    public CalendarAdapter(Context context, ArrayList<Date> days, HashSet<Date> eventDays, int todayPosition) {
        super(context, R.layout.control_calendar_day, days);
        this.eventDays = eventDays;
        inflater = LayoutInflater.from(context);
        clearTime(today);

        this.selectedPosition = todayPosition;

        yesterday.add(Calendar.DATE, -1);
        clearTime(yesterday);
    }

    // Clears the time part of the given calendar
    private void clearTime(Calendar date) {
        date.set(Calendar.HOUR_OF_DAY, 0);
        date.set(Calendar.MINUTE, 0);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        final Calendar date = Calendar.getInstance();
        date.setTime(getItem(position));
        clearTime(date);

        if (view == null) {
            view = inflater.inflate(R.layout.control_calendar_day, parent, false);
        }
        // The highlight comes from typeface, colour and background, not from the view's selected
        // state, so that state is always cleared. A reused view may have been hidden for a past day.
        view.setSelected(false);
        view.setVisibility(View.VISIBLE);

        if (position == selectedPosition) {
            ((TextView) view).setTypeface(null, Typeface.BOLD);
            ((TextView) view).setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
            view.setBackgroundResource(R.drawable.filter_item_shape_selected);
        } else {
            // Both dates are at midnight, so only days before yesterday are hidden. With today a
            // Wednesday, Monday disappears and Tuesday stays visible.
            if (date.before(yesterday)) {
                view.setVisibility(View.GONE);
            } else {
                ((TextView) view).setTypeface(null, Typeface.NORMAL);
                ((TextView) view).setTextColor(Color.BLACK);
                view.setBackgroundResource(R.drawable.filter_item_shape);
            }
        }

        ((TextView) view).setText(String.valueOf(date.get(Calendar.DATE)));
        return view;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        this.notifyDataSetChanged();
    }
}
