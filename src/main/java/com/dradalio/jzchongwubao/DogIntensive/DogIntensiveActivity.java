/*
 * Shows seven colored bubbles, labelled with symptom names, that drift around the screen and push
 * apart when they touch; tapping one opens DogIntensiveIntroActivity for that symptom. onCreate
 * fills bubbleLayouts, and both checkCollisions and the lifecycle methods walk that list, so
 * onCreate has to run first. onResume starts the 50 ms collision loop on the shared handler and
 * each bubble's own 40 ms move loop.
 */
package com.dradalio.jzchongwubao.DogIntensive;

import android.app.Activity;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.util.FloatMath;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dradalio.jzchongwubao.R;

import java.util.ArrayList;

public class DogIntensiveActivity extends Activity {

	private RelativeLayout rootLayout;
	/**
	 * Color i, bubble id i and symptom name i all go to the same bubble. Both arrays and
	 * DogIntensiveSymptomData.symptomNames therefore need seven entries in matching order.
	 */
	private int[] circleColors = { R.color.bubble_green, R.color.bubble_yellow,
			R.color.bubble_brown, R.color.bubble_blue, R.color.bubble_red,
			R.color.bubble_orange, R.color.bubble_gray };
	private int[] bubbleIds = { R.id.contentButton1, R.id.contentButton2,
			R.id.contentButton3, R.id.contentButton4, R.id.contentButton5,
			R.id.contentButton6, R.id.contentButton7 };
	private ArrayList symptomNames;
	private ArrayList bubbleLayouts;
	/**
	 * Shared with DogIntensiveTickTask, which re-posts collisionTask on it after each pass.
	 */
	Handler handler = new Handler();

	private float distance(PointF p1, PointF p2) {
		float x = p1.x - p2.x;
		float y = p1.y - p2.y;
		return FloatMath.sqrt(x * x + y * y);
	}

	/**
	 * Checks every ordered pair, so each pair is seen from both sides. Two bubbles touch when
	 * their centers are within the sum of their half-widths plus 2 px. The first is then pushed
	 * away by the overlap plus 1 on both axes, with moveIfInside keeping it in bounds, and its
	 * direction is reversed. Example: widths 100 and 100 give 100, and a distance of 95 gives
	 * (int)(102 - 95) + 1 = 8. If the first bubble is up and left of the second, it moves by (-8,
	 * -8).
	 */
	final void checkCollisions() {
		for (DogIntensiveRelativeLayout firstLayout : (ArrayList<DogIntensiveRelativeLayout>) bubbleLayouts) {
			for (int j = 0; j < bubbleLayouts.size(); j++) {
				DogIntensiveRelativeLayout secondLayout = (DogIntensiveRelativeLayout) bubbleLayouts
						.get(j);
				if (firstLayout == secondLayout)
					continue;
				float contactDistance = firstLayout.getWidth() / 2
						+ secondLayout.getWidth() / 2;
				PointF point1 = new PointF(firstLayout.getX()
						+ firstLayout.getWidth() / 2, firstLayout.getY()
						+ firstLayout.getHeight() / 2);
				PointF point2 = new PointF(secondLayout.getX()
						+ secondLayout.getWidth() / 2, secondLayout.getY()
						+ secondLayout.getHeight() / 2);
				Log.d("当前距离和测试距离", contactDistance + 2 + "当前距离+++" + "测试距离"
						+ distance(point1, point2));
				if (distance(point1, point2) <= contactDistance + 2) {
					int dx = (int) (contactDistance + 2 - distance(point1, point2)) + 1;
					int dy = (int) (contactDistance + 2 - distance(point1, point2)) + 1;
					// A tie on an axis pushes the first bubble in the positive direction on that
					// axis.
					if (point1.x < point2.x)
						dx = -1 * dx;
					if (point1.y < point2.y)
						dy = -1 * dy;

					firstLayout.moveIfInside(dx, dy);
					firstLayout.reverseDirection();
				}
			}
		}
	}

	Runnable collisionTask = new DogIntensiveTickTask(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dog_intensive_activity);
		bubbleLayouts = new ArrayList<DogIntensiveRelativeLayout>();
		rootLayout = (RelativeLayout) findViewById(R.id.RLayout);
		DogIntensiveSymptomData.init();
		symptomNames = DogIntensiveSymptomData.symptomNames;
		for (int i = 0; i < bubbleIds.length; i++) {
			DogIntensiveRelativeLayout innerLayout = (DogIntensiveRelativeLayout) findViewById(bubbleIds[i]);
			DogIntensiveCircleView circleView = (DogIntensiveCircleView) innerLayout
					.findViewById(R.id.cView);
			circleView.setColorRes(circleColors[i]);
			((TextView) innerLayout.findViewById(R.id.symptomName)).setText((String) symptomNames.get(i));
			int randomDx = 0;
			int randomDy = 0;
			// Math.random() * 2 + 1 lies in [1, 3), so each speed is 1 or 2 px per step, with a
			// random sign.
			if (Math.random() >= 0.5) {
				randomDx = (int) (Math.random() * 2 + 1);
			} else {
				randomDx = (int) (Math.random() * 2 + 1) * -1;
			}
			if (Math.random() >= 0.5) {
				randomDy = (int) (Math.random() * 2 + 1);
			} else {
				randomDy = (int) (Math.random() * 2 + 1) * -1;
			}
			innerLayout.setDx(randomDx);
			innerLayout.setDy(randomDy);
			// The display's full width and height become each bubble's right and bottom limits.
			innerLayout.setBounds(getWindowManager().getDefaultDisplay()
					.getWidth(), getWindowManager().getDefaultDisplay()
					.getHeight());
			innerLayout.setOnClickListener(new DogIntensiveItemClickListener(
					this));
			bubbleLayouts.add(innerLayout);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Removing first stops a repeated resume from queuing a second copy of the loop, which
		// would run collision passes twice as often.
		handler.removeCallbacks(collisionTask);
		handler.post(collisionTask);
		for (DogIntensiveRelativeLayout bubble : (ArrayList<DogIntensiveRelativeLayout>) bubbleLayouts)
			bubble.setRunning(true);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Removing the tasks stops the collision loop and the move loops while the screen is stopped.
		handler.removeCallbacks(collisionTask);
		for (DogIntensiveRelativeLayout bubble : (ArrayList<DogIntensiveRelativeLayout>) bubbleLayouts)
			bubble.setRunning(false);
	}

}
