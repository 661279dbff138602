package com.dradalio.jzchongwubao.DogAccountBook;

import android.text.Html;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.dradalio.jzchongwubao.R;

class StatisticsSliceListener implements PieChartListener {
    final StatisticsView view;

    StatisticsSliceListener(StatisticsView view) {
        this.view = view;
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onSliceChanged(PieChartView chart, int index, String label, float percent, float ratio, boolean isOverflow, float duration) {
        // The selected slice index is kept as selectedIndex. The detail click later uses it to
        // pick the label.
        this.view.selectedIndex = index;

        try {
            this.view.dateLabel.setTextColor(this.view.getResources().getColor(R.color.white));
            // Converts the fraction to a percent with two decimals: 0.12345 gives round(1234.5) =
            // 1235, so 12.35.
            float rounded = Math.round(percent * 10000.0F) / 100.0F;
            // The amount is totalSpend times the fraction, truncated, e.g. totalSpend 250 and 0.3
            // give 75. index must be within rawLabels.
            this.view.dateLabel.setText(Html.fromHtml(this.view.rawLabels[index] + rounded + "%<br><font color=\'black\'>" + (int)(this.view.totalSpend * percent) + "元</font>"));
            if(this.view.totalSpend > 0) {
                this.view.dateLabel.setVisibility(View.VISIBLE);
            }

            Animation animation = new AlphaAnimation(0.1F, 1.0F);
            // The fade lasts three times the slice duration, e.g. 200 gives 600 ms.
            animation.setDuration((int)(3.0F * duration));
            this.view.dateLabel.startAnimation(animation);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
