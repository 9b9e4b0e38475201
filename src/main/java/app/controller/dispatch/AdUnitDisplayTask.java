/*
 * Runnable that routes a stored ad unit and placement to the controller: rewarded video and
 * interstitial units go to the object returned by the controller's a for that unit, and an offer
 * wall unit calls onOWAdClosed on the controller's v field.
 */
package app.controller.dispatch;

import com.ironsource.f7;
import com.ironsource.g3_2;
import com.ironsource.sdk.controller.v_2;

public final class AdUnitDisplayTask implements Runnable {

    public final v_2 controller;
    public final f7.e_2 adUnit;
    public final String placement;
    
    public AdUnitDisplayTask(v_2 controller, f7.e_2 adUnit, String placement) {
        this.controller = controller;
        this.adUnit = adUnit;
        this.placement = placement;
    }

    @Override
    public void run() {
        if (this.adUnit == f7.e_2.RewardedVideo || this.adUnit == f7.e_2.Interstitial) {
            g3_2 adUnitController = controller.a(this.adUnit);
            // A null result from a skips the call, and any ad unit other than the three checked
            // does nothing.
            if (adUnitController != null) {
                adUnitController.a(this.adUnit, placement);
            }
        } else if (this.adUnit == f7.e_2.OfferWall) {
            controller.v.onOWAdClosed();
        }
    }
}
