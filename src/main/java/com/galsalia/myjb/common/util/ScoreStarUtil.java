package com.galsalia.myjb.common.util;

import android.view.View;
import android.widget.ImageView;

import com.galsalia.myjb.R;

/**
 * The comment box's five score stars (dialog_bottom_comment): a tapped star lights it and those
 * before it, greys the rest and reports its score, 1 to 5.
 */
public class ScoreStarUtil {

    public interface IScoreListener {
        void onScore(int score);
    }

    private static final int[] STARS = {R.id.iv_star1, R.id.iv_star2, R.id.iv_star3, R.id.iv_star4, R.id.iv_star5};

    public static void bind(View dialogView, IScoreListener listener) {
        for (int i = 0; i < STARS.length; i++) {
            int score = i + 1;
            dialogView.findViewById(STARS[i]).setOnClickListener(v -> {
                for (int j = 0; j < STARS.length; j++) {
                    ((ImageView) dialogView.findViewById(STARS[j])).setImageResource(j < score ? R.drawable.ic_star_light : R.drawable.ic_star_gray);
                }
                listener.onScore(score);
            });
        }
    }
}
