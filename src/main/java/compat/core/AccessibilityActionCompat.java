/*
 * Wraps a platform AccessibilityNodeInfo.AccessibilityAction together with a numeric id, an
 * optional argument class and an optional transformer. The static block builds one instance per
 * standard action when the class loads and keeps a few of them in public constants. The later
 * entries pass the platform object directly, or null below the SDK level they need; for null, the
 * constructor builds an equivalent action from the resource id. Equality and hashing rest only on
 * the wrapped platform action, and toString names the action through NodeInfoCompat, falling back
 * to its label.
 */
package compat.core;

import P.ScrollDirectionCompat;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionCompat {

    public static final AccessibilityActionCompat ACTION_SCROLL_UP;
    public static final AccessibilityActionCompat ACTION_SCROLL_DOWN;
    public static final AccessibilityActionCompat ACTION_SET_PROGRESS;
    // ACTION_CLICK
    public static final AccessibilityActionCompat ACTION_VALUE_16;
    // ACTION_SCROLL_FORWARD
    public static final AccessibilityActionCompat ACTION_VALUE_4096;
    // ACTION_SCROLL_BACKWARD
    public static final AccessibilityActionCompat ACTION_VALUE_8192;
    // ACTION_EXPAND
    public static final AccessibilityActionCompat ACTION_VALUE_262144;
    // ACTION_COLLAPSE
    public static final AccessibilityActionCompat ACTION_VALUE_524288;
    // ACTION_DISMISS
    public static final AccessibilityActionCompat ACTION_VALUE_1048576;
    /**
     * Never null after construction: it holds either the object passed in or one built from
     * actionType and label. getActionId and toString cast it to
     * AccessibilityNodeInfo.AccessibilityAction, so an object of any other type fails there.
     */
    public final Object platformAction;
    /**
     * The id given at construction; for the resource-id entries it is the android.R.id value, not
     * a single-bit id.
     */
    public final int actionType;
    /**
     * Class describing the action's arguments, or null when it takes none, as for most entries
     * below.
     */
    public final Class argumentType;
    public final ActionTransformer transformer;

    static {
        // The first group uses single-bit ids, each a power of two from 1 up to 2097152; entries
        // that take arguments pass their argument class instead of a label.
        new AccessibilityActionCompat(1, (String) null);
        new AccessibilityActionCompat(2, (String) null);
        new AccessibilityActionCompat(4, (String) null);
        new AccessibilityActionCompat(8, (String) null);
        ACTION_VALUE_16 = new AccessibilityActionCompat(16, (String) null);
        new AccessibilityActionCompat(32, (String) null);
        new AccessibilityActionCompat(64, (String) null);
        new AccessibilityActionCompat(128, (String) null);
        new AccessibilityActionCompat(256, GranularityArguments.class);
        new AccessibilityActionCompat(512, GranularityArguments.class);
        new AccessibilityActionCompat(1024, HtmlElementArguments.class);
        new AccessibilityActionCompat(2048, HtmlElementArguments.class);
        ACTION_VALUE_4096 = new AccessibilityActionCompat(4096, (String) null);
        ACTION_VALUE_8192 = new AccessibilityActionCompat(8192, (String) null);
        new AccessibilityActionCompat(16384, (String) null);
        new AccessibilityActionCompat(32768, (String) null);
        new AccessibilityActionCompat(65536, (String) null);
        new AccessibilityActionCompat(131072, SetSelectionArguments.class);
        ACTION_VALUE_262144 = new AccessibilityActionCompat(262144, (String) null);
        ACTION_VALUE_524288 = new AccessibilityActionCompat(524288, (String) null);
        ACTION_VALUE_1048576 = new AccessibilityActionCompat(1048576, (String) null);
        new AccessibilityActionCompat(2097152, SetTextArguments.class);
        // Read once so every version check below compares against the same value.
        int sdkIntFull = Build.VERSION.SDK_INT;
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, null, null, ScrollToPositionArguments.class);
        ACTION_SCROLL_UP = new AccessibilityActionCompat(android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, null, null, null);
        ACTION_SCROLL_DOWN = new AccessibilityActionCompat(android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP, android.R.id.accessibilityActionPageUp, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN, android.R.id.accessibilityActionPageDown, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT, android.R.id.accessibilityActionPageLeft, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT, android.R.id.accessibilityActionPageRight, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null, null, null);
        ACTION_SET_PROGRESS = new AccessibilityActionCompat(android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, null, null, SetProgressArguments.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW, android.R.id.accessibilityActionMoveWindow, null, null, MoveWindowArguments.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP, android.R.id.accessibilityActionShowTooltip, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP, android.R.id.accessibilityActionHideTooltip, null, null, null);
        // Below API 30 the platform object is null, so the constructor builds a new
        // AccessibilityAction from the resource id with no label.
        new AccessibilityActionCompat(sdkIntFull >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null, android.R.id.accessibilityActionPressAndHold, null, null, null);
        new AccessibilityActionCompat(sdkIntFull >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null, android.R.id.accessibilityActionImeEnter, null, null, null);
        // The drag actions follow the same pattern at API 32, the next entry at 33 and the last at
        // 34.
        new AccessibilityActionCompat(sdkIntFull >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, null, null, null);
        new AccessibilityActionCompat(sdkIntFull >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, null, null, null);
        new AccessibilityActionCompat(sdkIntFull >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, null, null, null);
        new AccessibilityActionCompat(sdkIntFull >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, null, null, null);
        // On API 34 and up, the platform object comes from ScrollDirectionCompat.
        new AccessibilityActionCompat(sdkIntFull >= 34 ? ScrollDirectionCompat.actionScrollInDirection() : null, android.R.id.accessibilityActionScrollInDirection, null, null, null);
    }

    public AccessibilityActionCompat(int actionType, String label) {
        // Delegates with no platform object, so a new AccessibilityAction is built from the id and
        // this label.
        this(null, actionType, label, null, null);
    }

    public AccessibilityActionCompat(int actionType, Class argumentType) {
        // Label-less variant for actions that take arguments of argumentType.
        this(null, actionType, null, null, argumentType);
    }

    public AccessibilityActionCompat(Object platformActionObject, int actionType, String label, ActionTransformer transformer, Class argumentType) {
        this.actionType = actionType;
        this.transformer = transformer;
        // Without a given platform object, one is built from the id and label; a null label gives
        // an action with no label.
        if (platformActionObject == null) {
            this.platformAction = new AccessibilityNodeInfo.AccessibilityAction(actionType, label);
        } else {
            this.platformAction = platformActionObject;
        }
        this.argumentType = argumentType;
    }

    public final int getActionId() {
        // Reads the id from the wrapped platform action rather than from the actionType field.
        return ((AccessibilityNodeInfo.AccessibilityAction) this.platformAction).getId();
    }

    @Override
    public final boolean equals(Object other) {
        // Two wrappers are equal exactly when their platform actions are equal; actionType,
        // argumentType and transformer play no part.
        if (other == null) {
            return false;
        } else if (!(other instanceof AccessibilityActionCompat)) {
            return false;
        } else {
            Object obj = ((AccessibilityActionCompat) other).platformAction;
            Object obj2 = this.platformAction;
            // Null-safe comparison: two null platform actions count as equal.
            if (obj2 == null) {
                if (obj != null) {
                    return false;
                }
            } else if (!obj2.equals(obj)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        Object obj = this.platformAction;
        // Matches equals by hashing only the platform action, with 0 for null.
        return obj != null ? obj.hashCode() : 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccessibilityActionCompat: ");
        String actionName = NodeInfoCompat.actionName(this.actionType);
        // When NodeInfoCompat has no name for the id, the platform label is used if present. For
        // example, a label of Share yields "AccessibilityActionCompat: Share"; with no label the
        // text stays ACTION_UNKNOWN.
        if (actionName.equals("ACTION_UNKNOWN")) {
            Object obj = this.platformAction;
            if (((AccessibilityNodeInfo.AccessibilityAction) obj).getLabel() != null) {
                actionName = ((AccessibilityNodeInfo.AccessibilityAction) obj).getLabel().toString();
            }
        }
        sb.append(actionName);
        return sb.toString();
    }
}
