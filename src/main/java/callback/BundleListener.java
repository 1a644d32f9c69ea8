/*
 * Callback that receives a Bundle together with a String through onEvent.
 */
package callback;

import android.os.Bundle;

public interface BundleListener {
    void onEvent(Bundle bundle, String str);
}
