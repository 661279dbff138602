package kankan.wheel.widget;

import android.os.Handler;

import java.util.TimerTask;

/**
 * Timer tick of a settling PickerView: each run asks the view's handler for one redraw step.
 */
class ScrollTask extends TimerTask {
    private Handler handler;

    ScrollTask(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.sendMessage(handler.obtainMessage());
    }
}
