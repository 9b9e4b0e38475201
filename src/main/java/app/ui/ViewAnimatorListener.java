/*
 * One animator listener whose reaction to start, cancel and end is chosen by kind, with target
 * cast to the matching type. Kind 0 clears a field on a HideBottomViewOnScrollBehavior. Kind 1
 * resets an ActionBarOverlayLayout on both cancel and end. Kind 2 restarts its animator, kind 3
 * finishes a transition once, and kind 4 and other kinds handle checkbox tints.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;

import actionbar.ActionBarOverlayLayout;

import behavior.HideBottomViewOnScrollBehavior;

import java.util.ArrayList;

import app.animation.AnimationHolder;
import app.checkbox.CheckBoxEntry;
import app.graphics.TintableView;
import androidx.core.graphics.drawable.DrawableCompat;

import app.transition.TransitionHolder;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {
   public final int kind;
   public final Object target;
   public ViewAnimatorListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }
   @Override
   public void onAnimationStart(Animator animator) {
      switch(this.kind) {
         case 4:
            // Copies the entries before looping, so changes to the list during the loop do not
            // disturb it.
            ArrayList entries = new ArrayList(((TintableView)this.target).items);
            int count = entries.size();

            for(int index = 0; index < count; index++) {
               com.google.android.material.checkbox.b_2 checkBox = ((CheckBoxEntry)entries.get(index)).checkBox;
               ColorStateList tintList = checkBox.p;
               if(tintList != null) {
                  // Sets a single color: what each entry's tint list gives for its checkbox's t
                  // state, or the list's default color.
                  DrawableCompat.setTint((TintableView)this.target, tintList.getColorForState(checkBox.t, tintList.getDefaultColor()));
               }
            }

            return;
         default:
            super.onAnimationStart(animator);
      }
   }
   @Override
   public void onAnimationCancel(Animator animator) {
      switch(this.kind) {
         case 1:
            ActionBarOverlayLayout layout = (ActionBarOverlayLayout)this.target;
            // Cancel and end share this reset, so a cancelled animation leaves the layout in the
            // same state as a finished one.
            layout.x = null;
            layout.l = false;
            return;
         default:
            super.onAnimationCancel(animator);
      }
   }
   @Override
   public final void onAnimationEnd(Animator animator) {
      switch(this.kind) {
         case 0:
            ((HideBottomViewOnScrollBehavior)this.target).d = null;
            return;
         case 1:
            ActionBarOverlayLayout layout = (ActionBarOverlayLayout)this.target;
            layout.x = null;
            layout.l = false;
            return;
         case 2:
            AnimationHolder holder = (AnimationHolder)this.target;
            holder.reset();
            // Resets the holder, then starts its animator again, so the animation repeats after
            // every end.
            holder.animator.start();
            return;
         case 3:
            TransitionHolder transition = (TransitionHolder)this.target;
            transition.finishTransition();
            // Removes itself so the transition is finished only once, even if the animator runs
            // again.
            animator.removeListener(this);
            return;
         default:
            ArrayList entries = new ArrayList(((TintableView)this.target).items);
            int count = entries.size();

            for(int index = 0; index < count; index++) {
               ColorStateList tintList = ((CheckBoxEntry)entries.get(index)).checkBox.p;
               if(tintList != null) {
                  // At the end, the fixed color set at start gives way to each entry's full tint
                  // list, so the tint follows state changes again.
                  DrawableCompat.setTintList((TintableView)this.target, tintList);
               }
            }

      }
   }
}
