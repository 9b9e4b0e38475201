/*
 * Countdown that logs each tick. When it finishes, it either asks the controller to start the next
 * attempt through a, or after attempt 3 it posts HtmlLoadFailureTask through j.
 */
package app.controller.dispatch;

import android.os.CountDownTimer;

import com.ironsource.sdk.controller.v_2;
import com.ironsource.sdk.utils.Logger;

public final class LoadingTimer extends CountDownTimer {

    public final v_2 controller;
    public final int attempt;

    public LoadingTimer(v_2 controller, int attempt) {
        // 50000 ms in total with a 1000 ms interval, so about 50 ticks are logged before onFinish.
        super(50000L, 1000L);
        this.controller = controller;
        this.attempt = attempt;
    }

    @Override
    public void onFinish() {
        Logger.i(controller.d_4, "Loading Controller Timer Finish");
        // After the third attempt the load is reported as failed instead of retried
        if (this.attempt == 3) {
            controller.j(new HtmlLoadFailureTask(this));
            return;
        }
        // For example, a timer for attempt 1 calls a(2), and a timer for attempt 2 calls a(3).
        controller.a(this.attempt + 1);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Logger.i(controller.d_4, "Loading Controller Timer Tick " + millisUntilFinished);
    }
}
