package kankan.wheel.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Moves a released PickerView back toward rest, a fixed step per ScrollTask tick; at rest it stops
 * the task and reports the centred item.
 */
class RedrawHandler extends Handler {
    private static final float STEP = 2;
    final PickerView view;

    RedrawHandler(PickerView view) {
        super(Looper.getMainLooper());
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        if (Math.abs(view.scrollOffset) < STEP) {
            view.scrollOffset = 0;
            if (view.scrollTask != null) {
                view.scrollTask.cancel();
                view.scrollTask = null;
                view.notifySelectedItem();
            }
        } else {
            view.scrollOffset = view.scrollOffset - STEP * Math.signum(view.scrollOffset);
        }
        view.invalidate();
    }
}
