/*
 * Adapts a three-argument confirm callback so that, after it runs, the view model's profile UI
 * state is moved on with ProfileScreenNamesKt.verifyFinished. Mode 0 and the default branch do the
 * same thing.
 */
package app.ui;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SettingsUpdater implements Function3 {
    public final int mode;
    public final Function3 onConfirm;
    public final AddressFormViewModel state;

    public SettingsUpdater(Function3 function3, AddressFormViewModel countryUiState, int i) {
        this.mode = i;
        this.onConfirm = function3;
        this.state = countryUiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                // The first argument is unboxed, so null or a non-Boolean throws; the two String
                // casts accept null.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                String str = (String) obj2;
                String str2 = (String) obj3;
                // The callback runs before the state update, so anything it reads from the UI
                // state still shows the earlier value.
                this.onConfirm.invoke(Boolean.valueOf(booleanValue), str, str2);
                AddressFormViewModel countryUiState = this.state;
                MutableStateFlow uiStateFlow = countryUiState.getUiState();
                Object value;
                // Retry until the swap succeeds against the latest state.
                do {
                    value = uiStateFlow.getValue();
                } while (!uiStateFlow.compareAndSet(value, ProfileScreenNamesKt.verifyFinished((ViewProfileUIState) value)));
                return Unit.INSTANCE;
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                String str3 = (String) obj2;
                String str4 = (String) obj3;
                this.onConfirm.invoke(Boolean.valueOf(booleanValue2), str3, str4);
                AddressFormViewModel countryUiState2 = this.state;
                MutableStateFlow uiStateFlow2 = countryUiState2.getUiState();
                Object value2;
                do {
                    value2 = uiStateFlow2.getValue();
                } while (!uiStateFlow2.compareAndSet(value2, ProfileScreenNamesKt.verifyFinished((ViewProfileUIState) value2)));
                return Unit.INSTANCE;
        }
    }
}
