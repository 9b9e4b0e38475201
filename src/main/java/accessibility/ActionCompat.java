/*
 * Builds a fixed table of accessibility actions, each pairing an integer id with a platform
 * AccessibilityNodeInfo.AccessibilityAction, an optional command and the class of arguments the
 * action takes. The static block runs once at class load, creates the entries and keeps eight of
 * them in public constants. Newer platform actions use the platform's own constant when
 * Build.VERSION.SDK_INT is high enough, and otherwise an action built from the matching
 * android.R.id value. equals and hashCode look only at the wrapped platform action, so the other
 * fields play no part in comparison.
 */
package accessibility;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.accessibility.AccessibilityViewCommand.MoveAtGranularityArguments;
import androidx.core.view.accessibility.AccessibilityViewCommand.MoveHtmlArguments;
import androidx.core.view.accessibility.AccessibilityViewCommand.MoveWindowArguments;
import androidx.core.view.accessibility.AccessibilityViewCommand.ScrollToPositionArguments;
import androidx.core.view.accessibility.AccessibilityViewCommand.SetProgressArguments;
import androidx.core.view.accessibility.AccessibilityViewCommand.SetSelectionArguments;
import androidx.core.view.accessibility.AccessibilityViewCommand.SetTextArguments;

/**
 * Represents an action that can be performed.
 */
public final class ActionCompat {

    /**
     * Each is assigned once in the static block to the entry built there for the matching id or
     * platform action, so callers can reuse it instead of creating a new one.
     */
    public static final ActionCompat clickAction;
    public static final ActionCompat scrollBackwardAction;
    public static final ActionCompat scrollDownAction;
    public static final ActionCompat scrollForwardAction;
    public static final ActionCompat scrollUpAction;
    public static final ActionCompat collapseAction;
    public static final ActionCompat expandAction;
    public static final ActionCompat dismissAction;


    /**
     * getId does not read this field. It asks the wrapped platform action, which holds the same
     * value for entries built from an id alone.
     */
    public final int actionId;
    /**
     * Every entry created in this class passes null here.
     */
    public final AccessibilityViewCommand command;
    /**
     * Never null after construction, because a null argument is replaced by a newly built platform
     * action. getId casts it to AccessibilityNodeInfo.AccessibilityAction, so any other object
     * passed here makes getId throw ClassCastException.
     */
    public final Object action;
    /**
     * Set for actions that take arguments, such as MoveAtGranularityArguments for ids 256 and 512
     * or SetTextArguments for 2097152, and null when the action takes none.
     */
    public final Class argumentsClass;

    static {
        // The legacy ids are single bits, each double the one before, from 1 up to 2097152. They
        // go through the shorter constructors, so each platform action is built from the id with a
        // null label.
        new ActionCompat(1);
        new ActionCompat(2);
        new ActionCompat(4);
        new ActionCompat(8);
        clickAction = new ActionCompat(16);

        new ActionCompat(32);
        new ActionCompat(64);
        new ActionCompat(128);
        new ActionCompat(256, MoveAtGranularityArguments.class);
        new ActionCompat(512, MoveAtGranularityArguments.class);
        new ActionCompat(1024, MoveHtmlArguments.class);
        new ActionCompat(2048, MoveHtmlArguments.class);
        scrollForwardAction = new ActionCompat(4096);
        scrollBackwardAction = new ActionCompat(8192);
        new ActionCompat(16384);
        new ActionCompat(32768);
        new ActionCompat(65536);
        new ActionCompat(131072, SetSelectionArguments.class);
        expandAction = new ActionCompat(262144);
        collapseAction = new ActionCompat(524288);
        dismissAction = new ActionCompat(1048576);
        new ActionCompat(2097152, SetTextArguments.class);

        // Read once so the ternaries below can gate actions added in later API levels: 24 for set
        // progress, 26 for move window, 28 for tooltips, 29 for paging, and 30 for press-and-hold
        // and IME enter.
        int version = Build.VERSION.SDK_INT;

        Object scrollActionObject = AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN;
        new ActionCompat(scrollActionObject, android.R.id.accessibilityActionShowOnScreen, null, null, null);

        Object scrollPositionActionObject = AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION;
        new ActionCompat(scrollPositionActionObject, android.R.id.accessibilityActionScrollToPosition, null, null, ScrollToPositionArguments.class);

        Object scrollUpObject = AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP;
        scrollUpAction = new ActionCompat(scrollUpObject, android.R.id.accessibilityActionScrollUp, null, null, null);

        Object scrollLeftObject = AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT;
        new ActionCompat(scrollLeftObject, android.R.id.accessibilityActionScrollLeft, null, null, null);

        Object scrollDownObject = AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN;
        scrollDownAction = new ActionCompat(scrollDownObject, android.R.id.accessibilityActionScrollDown, null, null, null);

        Object scrollRightObject = AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT;
        new ActionCompat(scrollRightObject, android.R.id.accessibilityActionScrollRight, null, null, null);

        // On API 28, for example, this is null, so the constructor builds a new
        // AccessibilityAction from android.R.id.accessibilityActionPageUp and a null label.
        Object pageUpObject = (version >= 29) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null;
        new ActionCompat(pageUpObject, android.R.id.accessibilityActionPageUp, null, null, null);

        Object pageDownObject = (version >= 29) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null;
        new ActionCompat(pageDownObject, android.R.id.accessibilityActionPageDown, null, null, null);

        Object pageLeftObject = (version >= 29) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null;
        new ActionCompat(pageLeftObject, android.R.id.accessibilityActionPageLeft, null, null, null);

        Object pageRightObject = (version >= 29) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null;
        new ActionCompat(pageRightObject, android.R.id.accessibilityActionPageRight, null, null, null);

        Object contextClickObject = AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK;
        new ActionCompat(contextClickObject, android.R.id.accessibilityActionContextClick, null, null, null);

        Object setProgressObject = (version >= 24) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS : null;
        new ActionCompat(setProgressObject, android.R.id.accessibilityActionSetProgress, null, null, SetProgressArguments.class);

        Object moveWindowObject = (version >= 26) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW : null;
        new ActionCompat(moveWindowObject, android.R.id.accessibilityActionMoveWindow, null, null, MoveWindowArguments.class);

        Object showTooltipObject = (version >= 28) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null;
        new ActionCompat(showTooltipObject, android.R.id.accessibilityActionShowTooltip, null, null, null);

        Object hideTooltipObject = (version >= 28) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null;
        new ActionCompat(hideTooltipObject, android.R.id.accessibilityActionHideTooltip, null, null, null);

        Object pressAndHoldObject = (version >= 30) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null;
        new ActionCompat(pressAndHoldObject, android.R.id.accessibilityActionPressAndHold, null, null, null);

        Object actionImeEnterObject = (version >= 30) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null;
        new ActionCompat(actionImeEnterObject, android.R.id.accessibilityActionImeEnter, null, null, null);
    }

    public ActionCompat(int actionId) {
        this(null, actionId, null, null, null);
    }

    public ActionCompat(int actionId, Class argumentsClass) {
        this(null, actionId, null, null, argumentsClass);
    }

    /**
     * Both shorter constructors delegate here, passing a null action, label and command.
     */
    public ActionCompat(Object action, int actionId, String label, AccessibilityViewCommand command, Class argumentsClass) {
        this.actionId = actionId;
        this.command = command;
        // Without a platform action object, one is built from the id and label
        if (action == null) {
            this.action = new AccessibilityNodeInfo.AccessibilityAction(actionId, label);
        } else {
            this.action = action;
        }
        this.argumentsClass = argumentsClass;
    }

    /**
     * Takes the id from the wrapped platform action, so an entry given a platform constant reports
     * that constant's id.
     */
    public final int getId() {
        return ((AccessibilityNodeInfo.AccessibilityAction) this.action).getId();
    }

    /**
     * Two entries are equal when their platform action objects are equal, even if actionId,
     * command or argumentsClass differ.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof ActionCompat)) {
            return false;
        }
        ActionCompat that = (ActionCompat) o;
        Object object = this.action;
        if (object == null) {
            if (that.action != null) {
                return false;
            }
        } else if (!object.equals(that.action)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes only the platform action, which keeps it consistent with equals, and uses 0 when the
     * action is null.
     */
    @Override
    public final int hashCode() {
        Object object = this.action;
        return object != null ? object.hashCode() : 0;
    }
}
