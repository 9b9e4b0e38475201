/*
 * Builds a per-property record of animation timing and values from ObjectAnimators, which are
 * either passed in directly or inflated from an animator resource. createFromResource flattens a
 * set into its direct children and hands them to createFromAnimators. That method stores each
 * animator's value holders and a Timing, both keyed by property name, and swaps three platform
 * interpolator types for the shared curves in Interpolators. Equality and hash code depend only on
 * the timings map.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import androidx.collection.ArrayMap;

/**
 * Holds, per animated property, the timing and the values of an animation.
 */
public final class MotionSpec {

  /**
   * Both maps are keyed by property name: timings holds Timing objects and propertyValues holds
   * PropertyValuesHolder arrays.
   */
  public final ArrayMap timings = new ArrayMap();
  public final ArrayMap propertyValues = new ArrayMap();

  // Constructs a MotionSpec from a list of Animators. Each Animator must be an ObjectAnimator.
  public static MotionSpec createFromAnimators(ArrayList<Animator> animators) {
    MotionSpec spec = new MotionSpec();

    // A later animator with the same property name replaces the earlier one's entries in both
    // maps, since put overwrites.
    for (int i = 0, animatorsSize = animators.size(); i < animatorsSize; i++) {
      Animator animator = animators.get(i);
      // Any other Animator type stops the whole build with an IllegalArgumentException, so no
      // partial spec is returned.
      if (!(animator instanceof ObjectAnimator)) {
        throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
      }
      ObjectAnimator objectAnimator = (ObjectAnimator) animator;
      String propertyName = objectAnimator.getPropertyName();
      PropertyValuesHolder[] valuesHolders = objectAnimator.getValues();
      spec.propertyValues.put(propertyName, valuesHolders);


      String propertyName2 = objectAnimator.getPropertyName();
      long delay = objectAnimator.getStartDelay();
      long duration = objectAnimator.getDuration();
      TimeInterpolator interpol = objectAnimator.getInterpolator();


      TimeInterpolator usedInterpolator;
      // Checks run in this order, so a null interpolator gets the standard curve. For example, an
      // AccelerateInterpolator becomes the fast-out-linear-in curve, and any unlisted type is kept
      // as is.
      if (interpol instanceof AccelerateDecelerateInterpolator || interpol == null) {
        usedInterpolator = Interpolators.standardInterpolator;
      } else if (interpol instanceof AccelerateInterpolator) {
        usedInterpolator = Interpolators.accelerateInterpolator;
      } else if (interpol instanceof DecelerateInterpolator) {
        usedInterpolator = Interpolators.decelerateInterpolator;
      } else {
        usedInterpolator = interpol;
      }

      Timing timing = new Timing();
      timing.repeatCount = 0;
      timing.repeatMode = 1;
      timing.startDelay = delay;
      timing.duration = duration;
      timing.interpolator = usedInterpolator;
      // Repeat settings come from the animator and replace the values assigned just above.
      timing.repeatCount = objectAnimator.getRepeatCount();
      timing.repeatMode = objectAnimator.getRepeatMode();
      spec.timings.put(propertyName2, timing);
    }
    return spec;
  }

  /**
   * Constructs a MotionSpec from a resource animator XML id.
   *
   * The resource can be for an Animator or a set of Animators. Returns null if it cannot be
   * loaded.
   */
  public static MotionSpec createFromResource(int id, Context context) {
    try {
      // Inflation failures land in the catch below, as does the IllegalArgumentException from
      // createFromAnimators when a child is not an ObjectAnimator; they are logged and yield null.
      Animator animator = AnimatorInflater.loadAnimator(context, id);
      if (animator instanceof AnimatorSet) {
        // Only direct children are used, and a nested AnimatorSet child is not an ObjectAnimator,
        // so it makes the load return null.
        ArrayList<Animator> childAnimators = ((AnimatorSet) animator).getChildAnimations();
        return createFromAnimators(childAnimators);
      }
      // A single animator is wrapped in a one-element list so the same conversion applies.
      if (animator != null) {
        ArrayList<Animator> animators = new ArrayList<>();
        animators.add(animator);
        return createFromAnimators(animators);
      }
    } catch (Exception e) {
      Log.w("MotionSpec", "Can't load animation resource ID #0x" + Integer.toHexString(id), e);
    }
    return null;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MotionSpec)) {
      return false;
    }
    MotionSpec other = (MotionSpec) obj;
    // propertyValues is not compared, so two specs with equal timings but different values are
    // equal.
    return timings.equals(other.timings);
  }


  @Override
  public final int hashCode() {
    // Derived from timings alone, which keeps it consistent with equals.
    return timings.hashCode();
  }

  @Override
  public final String toString() {
    // The output is wrapped in newlines and shows the class name, the identity hash in hex and the
    // timings map.
    return "\n" + getClass().getName() + '{'
        + Integer.toHexString(System.identityHashCode(this))
        + " timings: " + timings
        + "}\n";
  }

}
