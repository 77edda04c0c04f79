/*
 * Adapts an AccessibilityHelper to the platform AccessibilityNodeProvider. It unwraps the
 * NodeInfoCompat objects the helper returns into raw AccessibilityNodeInfo and passes actions
 * straight through.
 */
package compat.core;

import A0.AccessibilityHelper;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public final class NodeProviderCompat extends AccessibilityNodeProvider {
    public final AccessibilityHelper helper;

    public NodeProviderCompat(AccessibilityHelper helper) {
        this.helper = helper;
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfoCompat state = this.helper.createNodeInfo(virtualViewId);
        // A null from the helper means there is no node for that virtual id, and it is passed on
        // as null.
        if (state == null) {
            return null;
        } else {
            return state.info;
        }
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String args, int args2) {
        // Only checks that helper is non-null; text search always returns null.
        this.helper.getClass();
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int args) {
        // Same unwrapping as createAccessibilityNodeInfo, applied to the node holding focus of the
        // given type.
        NodeInfoCompat state = this.helper.findFocus(args);
        if (state == null) {
            return null;
        }
        return state.info;
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return this.helper.performAction(virtualViewId, action, arguments);
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        AccessibilityHelper helper = this.helper;
        // Adds no extra data; the call only throws if helper is null.
        helper.getClass();
    }
}
