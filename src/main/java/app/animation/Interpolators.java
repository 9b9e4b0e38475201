package app.animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import app.interpolator.ModeInterpolator;

public abstract class Interpolators {

  public static final LinearInterpolator linearInterpolator;
  public static final ModeInterpolator standardInterpolator;
  public static final ModeInterpolator accelerateInterpolator;
  public static final ModeInterpolator decelerateInterpolator;

  static {
    linearInterpolator = new LinearInterpolator();
    // Mode 1 backs the standard curve, 0 the accelerate curve and 2 the decelerate curve.
    // MotionSpec maps platform interpolators onto these three.
    standardInterpolator = new ModeInterpolator(1);
    accelerateInterpolator = new ModeInterpolator(0);
    decelerateInterpolator = new ModeInterpolator(2);
    new DecelerateInterpolator();
  }
}
