/*
 * Shows each emotion as a grid cell with an icon and two labels, and on the tap-enabled grid runs
 * a short grow-and-shrink animation after which GridAnimationListener flips the cell's revealed
 * flag. The activity's clickable flag is cleared when an animation starts and set back by that
 * listener, so only one cell animates at a time. Cell data is read from the activity's emotions
 * list, the same list passed in here.
 */
package com.dradalio.jzchongwubao.thought_read;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

import java.util.ArrayList;

/**
 * Binds emotions to grid cells. Mode 1 forces both labels visible, and other modes show them for
 * the positions that taps have revealed.
 */
class EmotionGridAdapter extends BaseAdapter implements android.widget.AdapterView.OnItemClickListener {

    private int mode;
    private ArrayList emotions;
    final ThoughtReadGrid grid;
    // Whether each position's labels have been revealed by a tap (mode 0).
    final boolean[] revealed;

    public EmotionGridAdapter(ThoughtReadGrid grid, ArrayList list, int mode) {
        super();
        this.grid = grid;
        emotions = list;
        this.mode = mode;
        // One flag per emotion, all false at start, so in mode 0 every label starts hidden.
        revealed = new boolean[list.size()];
    }

    public int getCount() {
        return emotions.size();
    }

    public Object getItem(int position) {
        return emotions.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = null;
        GridItemHolder holder = new GridItemHolder(grid);
        if(convertView == null) {
            rowView = grid.inflater.inflate(R.layout.thought_read_item, parent, false);
            holder.icon = (ImageView)rowView.findViewById(R.id.thought_drawable_id);
            holder.titleView = (TextView)rowView.findViewById(R.id.thought_string_en);
            holder.subtitleView = (TextView)rowView.findViewById(R.id.thought_string_zh);
            rowView.setTag(holder);
            // The last cell spans two columns
            if(position == -1 + emotions.size()) {
                android.view.ViewGroup.LayoutParams params = rowView.getLayoutParams();
                params.width = 2 * grid.firstGrid.getColumnWidth();
                rowView.setLayoutParams(params);
            }
        } else {
            rowView = convertView;
            holder = (GridItemHolder)convertView.getTag();
        }
        // Reads grid.emotions, which onCreate passes in as this adapter's list, so both index the
        // same entries.
        holder.icon.setImageResource(((Emotion)grid.emotions.get(position)).getIconRes());
        holder.titleView.setText(((Emotion)grid.emotions.get(position)).getName());
        holder.subtitleView.setText(((Emotion)grid.emotions.get(position)).getDescription());
        if(mode == 1) {
            holder.titleView.setVisibility(View.VISIBLE);
            holder.subtitleView.setVisibility(View.VISIBLE);
        } else {
            // In mode 0 the labels follow the tap state, so a recycled cell shows them only if its
            // own position was revealed.
            holder.titleView.setVisibility(revealed[position] ? View.VISIBLE : View.INVISIBLE);
            holder.subtitleView.setVisibility(revealed[position] ? View.VISIBLE : View.INVISIBLE);
        }
        return rowView;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Taps that arrive while clickable is false, such as during the 300 ms animation, are
        // ignored.
        if(grid.clickable) {
            grid.clickable = false;
            android.animation.PropertyValuesHolder growX = android.animation.PropertyValuesHolder.ofFloat("scaleX", 1.0F, 1.15F);
            android.animation.PropertyValuesHolder growY = android.animation.PropertyValuesHolder.ofFloat("scaleY", 1.0F, 1.15F);
            android.animation.PropertyValuesHolder shrinkX = android.animation.PropertyValuesHolder.ofFloat("scaleX", 1.15F, 1.0F);
            android.animation.PropertyValuesHolder shrinkY = android.animation.PropertyValuesHolder.ofFloat("scaleY", 1.15F, 1.0F);
            // Each animator scales both axes together: 1.0 to 1.15 over 150 ms, then back to 1.0
            // over another 150 ms.
            ObjectAnimator grow = ObjectAnimator.ofPropertyValuesHolder(view, new PropertyValuesHolder[] {
                growY, growX
            });
            ObjectAnimator shrink = ObjectAnimator.ofPropertyValuesHolder(view, new PropertyValuesHolder[] {
                shrinkX, shrinkY
            });
            grow.setDuration(150L);
            grow.setInterpolator(new LinearInterpolator());
            shrink.setDuration(150L);
            shrink.setInterpolator(new LinearInterpolator());
            AnimatorSet animatorset = new AnimatorSet();
            // playSequentially runs grow to its end before shrink starts, so the cell finishes at
            // scale 1.0.
            animatorset.playSequentially(new Animator[] {
                grow, shrink
            });
            // The listener's onAnimationEnd toggles revealed[position] and enables taps again.
            animatorset.addListener(new GridAnimationListener(this, view, position));
            animatorset.start();
        }
    }
}
