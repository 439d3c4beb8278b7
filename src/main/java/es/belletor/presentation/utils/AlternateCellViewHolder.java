package es.belletor.presentation.utils;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import es.belletor.presentation.R;

import java.util.ArrayList;
import java.util.List;

public class AlternateCellViewHolder extends RecyclerView.ViewHolder {

    private final List<Target<?>> mImageTargets = new ArrayList<>();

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

    /**
     * Keeps the target of an image load of this bind, so that the next bind can cancel it.
     */
    protected <T extends Target<?>> T keepImageTarget(T target) {
        mImageTargets.add(target);
        return target;
    }

    /**
     * Cancels the image loads of the previous bind, so that none of them lands on a recycled row.
     */
    protected void clearImageTargets() {
        for (Target<?> target : mImageTargets) {
            Glide.clear(target);
        }
        mImageTargets.clear();
    }
}
