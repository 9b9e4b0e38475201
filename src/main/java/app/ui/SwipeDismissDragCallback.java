/*
 * ViewDragHelper callback that lets a view be dragged only sideways. It keeps the view within one
 * width of where the drag began, fades it as it moves, and on release settles it back or off to
 * one side, reporting a dismissal. onViewCaptured records the pointer and the starting left edge.
 * The clamp, fade and release methods all measure from that edge, so they rely on it being called
 * first. onViewReleased clears the pointer again.
 */
package app.ui;

import app.dismiss.DismissListener;
import app.dismiss.DismissTarget;
import app.dismiss.SwipeDismissBehavior;


import android.view.View;
import android.view.ViewParent;

import com.google.android.gms.internal.ads.Vd;
import androidx.customview.widget.ViewDragHelper;
import androidx.core.view.ViewCompat;


public final class SwipeDismissDragCallback extends ViewDragHelper.Callback {
   /**
    * -1 means no pointer holds the view.
    */
   public int activePointerId;
   /**
    * Left edge of the view when it was captured; every bound and threshold is measured from it.
    */
   public int originalLeft;
   public final SwipeDismissBehavior swipeBehavior;
   public SwipeDismissDragCallback(SwipeDismissBehavior behavior) {
      this.swipeBehavior = behavior;
      this.activePointerId = -1;
   }
   @Override
   public final int getViewHorizontalDragRange(View view) {
      return view.getWidth();
   }
   @Override
   public final int clampViewPositionHorizontal(View view, int left, int dx) {
      int rtl;
      if(ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL) {
         rtl = 1;
      } else {
         rtl = 0;
      }

      // Holds the swipe direction first, then the right bound of the clamp
      int bound = this.swipeBehavior.d;
      int min;
      // Each branch gives a window one view width wide, except the case where d is neither 0 nor
      // 1, which allows a full width on both sides. For example, with d 0, a left-to-right layout,
      // originalLeft 0 and width 300, the window is 0 to 300, and a left of -50 clamps to 0.
      if(bound == 0) {
         if(rtl != 0) {
            min = this.originalLeft - view.getWidth();
            bound = this.originalLeft;
         } else {
            min = this.originalLeft;
            bound = min + view.getWidth();
         }
      } else if(bound != 1) {
         min = this.originalLeft - view.getWidth();
         bound = this.originalLeft + view.getWidth();
      } else if(rtl == 0) {
         min = this.originalLeft - view.getWidth();
         bound = this.originalLeft;
      } else {
         min = this.originalLeft;
         bound = min + view.getWidth();
      }

      return Math.min(Math.max(min, left), bound);
   }
   @Override
   public final int clampViewPositionVertical(View view, int top, int dy) {
      // Returning the current top keeps the view from moving vertically.
      return view.getTop();
   }
   @Override
   public final boolean tryCaptureView(View view, int pointerId) {
      // While one pointer holds the view, other pointers cannot take it over; otherwise the
      // behavior's r check decides.
      if(this.activePointerId != -1 && this.activePointerId != pointerId) {
         return false;
      } else {
         return this.swipeBehavior.r(view);
      }
   }
   @Override
   public final void onViewDragStateChanged(int state) {
      DismissListener listener = this.swipeBehavior.b;
      if(listener != null) {
         DismissTarget dismissTarget = listener.target;
         // Calls g on the listener target's adView when the drag goes idle (state 0), and f while
         // dragging or settling (states 1 and 2). Case 2 falls through into an empty default.
         switch(state) {
            case 0:
               Vd.c().g(dismissTarget.adView);
               return;
            case 1:
            case 2:
               Vd.c().f(dismissTarget.adView);
            default:
         }
      }
   }
   @Override
   public final void onViewCaptured(View view, int pointerId) {
      this.activePointerId = pointerId;
      this.originalLeft = view.getLeft();
      ViewParent parent = view.getParent();
      if(parent != null) {
         // Asks the parent not to intercept touch events, so a scrolling parent does not steal the
         // horizontal drag.
         parent.requestDisallowInterceptTouchEvent(true);
      }
   }
   @Override
   public final void onViewReleased(View view, float xVelocity, float yVelocity) {
      this.activePointerId = -1;
      int width = view.getWidth();
      boolean dismiss = true;
      SwipeDismissBehavior behavior = this.swipeBehavior;
      int targetLeft;
      settle: {
         // A fling is judged by its direction and a slow release by its distance. A d of 2 accepts
         // a fling either way.
         if(xVelocity != 0.0F) {
            int rtl;
            if(ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL) {
               rtl = 1;
            } else {
               rtl = 0;
            }

            int direction = behavior.d;
            // A fling against the allowed swipe direction snaps the view back
            if(direction != 2 && (direction == 0 ? rtl != 0 ? !(xVelocity < 0.0F) : !(xVelocity > 0.0F)
                  : direction != 1 || (rtl != 0 ? !(xVelocity > 0.0F) : !(xVelocity < 0.0F)))) {
               targetLeft = this.originalLeft;
               dismiss = false;
               break settle;
            }
         } else {
            int distance = view.getLeft() - this.originalLeft;
            // For example, with width 400 and e 0.5 the threshold is 200, so a 150 px drag snaps
            // back.
            int threshold = Math.round((float)view.getWidth() * behavior.e);
            if(Math.abs(distance) < threshold) {
               targetLeft = this.originalLeft;
               dismiss = false;
               break settle;
            }
         }

         // A leftward fling, or a release left of the start, moves the view one width to the left;
         // otherwise it moves one width to the right. A rightward fling released left of the start
         // still goes left.
         if(xVelocity < 0.0F) {
            targetLeft = this.originalLeft - width;
         } else if(view.getLeft() < this.originalLeft) {
            targetLeft = this.originalLeft - width;
         } else {
            targetLeft = this.originalLeft + width;
         }
      }

      // If settleCapturedViewAt returns true, settling continues on animation frames. Otherwise nothing is posted,
      // and a dismiss is reported to the listener at once.
      if(behavior.a.settleCapturedViewAt(targetLeft, view.getTop())) {
         // Settling finishes on animation frames through SettleRunnable, which receives whether
         // this release counts as a dismissal.
         SettleRunnable settleRunnable = new SettleRunnable(behavior, view, dismiss);
         ViewCompat.postOnAnimation(view, settleRunnable);
      } else if(dismiss) {
         DismissListener listener = behavior.b;
         if(listener != null) {
            listener.onDismiss(view);
         }
      }

   }
   @Override
   public final void onViewPositionChanged(View view, int left, int top, int dx, int dy) {
      float value = (float)this.originalLeft;
      // The fade runs between two points set by fractions of the width past the start. For
      // example, with originalLeft 0, width 200, f_3 0.1 and g 0.6, alpha falls from 1 at 20 px to
      // 0 at 120 px, and 70 px gives 0.5.
      float fadeStart = value + (float)view.getWidth() * this.swipeBehavior.f_3;
      value = (float)this.originalLeft;
      float fadeEnd = value + (float)view.getWidth() * this.swipeBehavior.g;
      value = (float)left;
      if(value <= fadeStart) {
         view.setAlpha(1.0F);
      } else if(value >= fadeEnd) {
         view.setAlpha(0.0F);
      } else {
         value = 1.0F - (value - fadeStart) / (fadeEnd - fadeStart);
         view.setAlpha(Math.min(Math.max(0.0F, value), 1.0F));
      }
   }
}
