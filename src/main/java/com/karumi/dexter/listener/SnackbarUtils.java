/*
 * Builds and queues a Material-style snackbar by hand. show finds a parent, inflates a content
 * layout chosen by theme attributes, and fills in the message, an optional action and a callback.
 * It then works out the on-screen timeout with accessibility in mind. Under the queue object's
 * lock it either updates the record of the snackbar already showing or sets up the next record.
 */
package com.karumi.dexter.listener;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.internal.ads.Vd;
import com.google.android.material.snackbar.SnackbarContentLayout;

import snackbar.ActionClickListener;
import snackbar.ContentKey;
import snackbar.SnackbarCallback;
import snackbar.SnackbarImpl;
import snackbar.TimeoutRecord;

public class SnackbarUtils {
    public static void show(View view, String message, int duration, String actionText, View.OnClickListener onClickListener, SnackbarCallback snackbarCallback) {
        int[] styleAttrs = SnackbarImpl.STYLEABLE;
        ViewGroup viewGroup = null;
        // Walk up to a CoordinatorLayout or the content frame, remembering the last FrameLayout as a fallback
        while (true) {
            if (view instanceof CoordinatorLayout) {
                viewGroup = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == 16908290) {
                    viewGroup = (ViewGroup) view;
                    break;
                }
                viewGroup = (ViewGroup) view;
            }
            if (view != null) {
                ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
                if (view == null) {
                    break;
                }
            } else {
                break;
            }
        }

        // Thrown only when no CoordinatorLayout or FrameLayout was found, including when the start
        // view is null.
        if (viewGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = viewGroup.getContext();
        LayoutInflater from = LayoutInflater.from(context);
        // The TypedArray is recycled right after the two lookups. If either attribute is unset
        // (-1) the first layout is inflated, otherwise the second.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(SnackbarImpl.STYLEABLE);
        int resourceId = obtainStyledAttributes.getResourceId(0, -1);
        int resourceId2 = obtainStyledAttributes.getResourceId(1, -1);
        obtainStyledAttributes.recycle();
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) from.inflate((resourceId == -1 || resourceId2 == -1) ? 2131558442 : 2131558542, viewGroup, false);
        SnackbarImpl Snackbar = new SnackbarImpl(context, viewGroup, snackbarContentLayout, snackbarContentLayout);
        ((SnackbarContentLayout) Snackbar.container.getChildAt(0)).getMessageView().setText(message);
        Snackbar.duration = duration;
        // The action is left alone unless both the text and the listener are given. Empty text
        // then hides the button (8 is GONE) and clears hasAction.
        if (!(actionText == null || onClickListener == null)) {
            Button actionView = ((SnackbarContentLayout) Snackbar.container.getChildAt(0)).getActionView();
            if (TextUtils.isEmpty(actionText)) {
                actionView.setVisibility(8);
                actionView.setOnClickListener(null);
                Snackbar.hasAction = false;
            } else {
                Snackbar.hasAction = true;
                actionView.setVisibility(0);
                actionView.setText(actionText);
                actionView.setOnClickListener(new ActionClickListener(0, Snackbar, onClickListener));
            }
        }
        // The caller's callback is told when the snackbar is shown and when it is dismissed.
        if (snackbarCallback != null) {
            Snackbar.addCallback(snackbarCallback);
        }
        Vd instance = Vd.c();
        int currentDuration = Snackbar.duration;
        // -2 is the indefinite duration and stays -2.
        int timeout = -2;

        if (currentDuration != -2) {
            // On API 29 and later, 3 marks icons and text, and 4 adds controls when there is an
            // action. The system may lengthen the time for users who asked for longer timeouts.
            if (Build.VERSION.SDK_INT >= 29) {
                AccessibilityManager accessibilityManager = Snackbar.accessibilityManager;
                int flags = 4;
                if (!Snackbar.hasAction) {
                    flags = 0;
                }
                timeout = accessibilityManager.getRecommendedTimeoutMillis(currentDuration, flags | 3);
            } else {
                // Older systems keep a snackbar with an action open indefinitely while touch
                // exploration is on; otherwise the requested duration is used.
                if (Snackbar.hasAction && Snackbar.accessibilityManager.isTouchExplorationEnabled()) {
                    timeout = -2;
                } else {
                    timeout = currentDuration;
                }
            }
        }
        ContentKey contentKey = Snackbar.contentKey;
        // Every queue field below is read and written under this lock.
        synchronized (instance.c) {
            // If d(contentKey) holds, the current record gets the new timeout, its pending Handler
            // messages whose token is that record are removed, and h is called on it.
            if (instance.d(contentKey)) {
                TimeoutRecord timeoutRecord = (TimeoutRecord) instance.e;
                timeoutRecord.duration = timeout;
                ((Handler) instance.d).removeCallbacksAndMessages(timeoutRecord);
                instance.h((TimeoutRecord) instance.e);
            } else {
                TimeoutRecord nextRecord = (TimeoutRecord) instance.f;
                // Otherwise the next record is reused when it already holds this key, and replaced
                // when it does not. When there is no current record, or a(current, 4) returns
                // false, the current slot is cleared and i() is called.
                if (nextRecord != null && contentKey != null && nextRecord.callback.get() == contentKey) {
                    ((TimeoutRecord) instance.f).duration = timeout;
                } else {
                    instance.f = new TimeoutRecord(timeout, contentKey);
                }
                TimeoutRecord currentRecord = (TimeoutRecord) instance.e;
                if (currentRecord == null || !instance.a(currentRecord, 4)) {
                    instance.e = null;
                    instance.i();
                }
            }
        }
    }
}
