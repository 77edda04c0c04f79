/*
 * Returns the SDK extension version installed for API level 30.
 */
package compat.core;

import android.os.ext.SdkExtensions;

public abstract class SdkExtensionInfo {

    public static int getExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }
}
