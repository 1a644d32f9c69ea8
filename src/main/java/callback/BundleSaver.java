/*
 * Callback that is handed a Bundle through onRestoreState.
 */
package callback;

import android.os.Bundle;

public interface BundleSaver {
    void onRestoreState(Bundle bundle);
}
