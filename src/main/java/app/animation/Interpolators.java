/*
 * Creates one shared instance of each of four interpolator curves once, when the class is first
 * loaded, so callers reuse them instead of allocating new ones.
 */
package app.animation;

import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public abstract class Interpolators {

  /**
   * Constant rate: the output fraction equals the input fraction.
   */
  public static final LinearInterpolator linearInterpolator;
  public static final FastOutSlowInInterpolator standardInterpolator;
  public static final FastOutLinearInInterpolator accelerateInterpolator;
  public static final LinearOutSlowInInterpolator decelerateInterpolator;

  static {
    linearInterpolator = new LinearInterpolator();
    // MotionSpec maps platform interpolators onto these three curves.
    standardInterpolator = new FastOutSlowInInterpolator();
    accelerateInterpolator = new FastOutLinearInInterpolator();
    decelerateInterpolator = new LinearOutSlowInInterpolator();
  }
}
