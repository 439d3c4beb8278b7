package es.belletor.presentation.utils;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import es.belletor.presentation.R;

public class AlternateCellViewHolder extends RecyclerView.ViewHolder {

    public AlternateCellViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Both branches set a colour because view holders are recycled, and a reused cell must
     * overwrite its previous background. Even rows are white, odd rows gray.
     */
    public void configureBackgroundForPosition(int position) {

        int backgroundColor;
        if (position%2 == 0) {
            backgroundColor = ContextCompat.getColor(itemView.getContext(), R.color.colorWhite);
        } else {
            backgroundColor = ContextCompat.getColor(itemView.getContext(), R.color.cellGray);
        }

        itemView.setBackgroundColor(backgroundColor);
    }
}
