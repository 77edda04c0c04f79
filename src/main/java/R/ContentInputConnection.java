/*
 * Intercepts content that an input method commits, such as an image, and turns it into a
 * receive-content payload for the target edit text. If the view leaves any part of the payload
 * unconsumed, the commit falls back to the wrapped connection. commitContent does the work in
 * order. It reaches the InputContentInfo through two AccessibilityHelper layers. It may request
 * read permission and copy the info into the extras. It builds a ClipData from the description and
 * content URI. It then picks a builder by SDK level and hands the built payload to
 * ViewCompat2.performReceiveContent.
 */
package R;

import helpers.AccessibilityHelper;

import callbacks.ActivityResultCallback;

import viewcompat.ContentBuilder;
import viewcompat.LegacyContentBuilder;
import viewcompat.ViewCompat2;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import widget.ContentEditText;

public final class ContentInputConnection extends InputConnectionWrapper {
    /**
     * The target must be a ContentEditText, because commitContent casts it on every call.
     */
    public final ActivityResultCallback callback;

    public ContentInputConnection(InputConnection inputConnection,
                                  ActivityResultCallback callback) {
        // Passing false makes the wrapper non-mutable, so every super call forwards to the
        // connection given here.
        super(inputConnection, false);
        this.callback = callback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags,
                                       Bundle opts) {
        // wrapper.payload holds the inner helper, and that helper's payload is the
        // InputContentInfo itself.
        AccessibilityHelper wrapper = inputContentInfo == null ? null
                : new AccessibilityHelper(19, new AccessibilityHelper(18, inputContentInfo));
        Bundle newOpts;
        // Bit 1 is the platform's grant-read-URI-permission flag; when it is set, permission is
        // requested before the URI is read.
        if ((flags & 1) != 0) {
            try {
                ((InputContentInfo) ((AccessibilityHelper) wrapper.payload).payload).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // If the request throws, the commit goes to the wrapped connection unchanged, with
                // the caller's original opts.
                return super.commitContent(inputContentInfo, flags, opts);
            }
            InputContentInfo inputContentInfoObj = (InputContentInfo) ((AccessibilityHelper) wrapper.payload).payload;
            // The caller's bundle is copied rather than modified, and a null opts starts a new
            // empty bundle.
            newOpts = opts == null ? new Bundle() : new Bundle(opts);
            newOpts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfoObj);
        } else {
            newOpts = opts;
        }

        ClipData clipData = new ClipData(
                ((InputContentInfo) ((AccessibilityHelper) wrapper.payload).payload).getDescription(),
                new ClipData.Item(((InputContentInfo) ((AccessibilityHelper) wrapper.payload).payload).getContentUri()));
        ContentBuilder builder;
        // API 31 and up use the AccessibilityHelper builder; older levels fill
        // LegacyContentBuilder's fields directly. Both pass source 2.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new AccessibilityHelper(clipData, 2);
        } else {
            LegacyContentBuilder oldBuilder = new LegacyContentBuilder();
            oldBuilder.clip = clipData;
            oldBuilder.source = 2;
            builder = oldBuilder;
        }
        builder.setLinkUri(((InputContentInfo) ((AccessibilityHelper) wrapper.payload).payload).getLinkUri());
        builder.setExtras(newOpts);

        // A null result means the view consumed the whole payload.
        if (ViewCompat2.performReceiveContent((ContentEditText) callback.target, builder.build()) == null) {
            return true;
        }
        // When the view returns leftover content, the commit is passed on with the original
        // arguments, not newOpts.
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
