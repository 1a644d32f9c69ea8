/*
 * Handles one city checkbox toggle on the state-city selection screen. When the box is checked, it
 * counts the cities already marked selected in the view model's current UI state. If fewer than
 * three are selected, it sends CitySelected; otherwise it shows a short top snackbar with the
 * supplied message. When the box is unchecked, it always sends CityDeSelected.
 */
package app.jobs;

import app.ui2.ScrollDirection;

import com.dorreren.usermanagement.data.model.SnackBarData;
import com.dorreren.usermanagement.data.model.response.CityResponse;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.dorreren.usermanagement.R;
import androidx.compose.material3.SnackbarDuration;

public final class CitySelectionHandler implements Function1<Boolean, Unit> {
    public final CityResponse.Item $city;
    public final Function1 $onShowSnackBar;
    public final String $toastMsg;
    public final StateCitySelectionViewModel $viewModel;

    public CitySelectionHandler(StateCitySelectionViewModel stateCitySelectionViewModel, CityResponse.Item item, Function1 function1, String str) {
        this.$viewModel = stateCitySelectionViewModel;
        this.$city = item;
        this.$onShowSnackBar = function1;
        this.$toastMsg = str;
    }

    @Override
    public Unit invoke(Boolean bool) {
        invoke(bool.booleanValue());
        return Unit.INSTANCE;
    }

    /**
     * The count excludes the tapped city. With two selected, 2 < 3 and the check goes through.
     * With three, the snackbar appears and no event is sent.
     */
    public final void invoke(boolean z) {
        if (z) {
            // The city list is read from the state value at call time, so selections made after
            // this handler was built are counted.
            Iterable iterable = (Iterable) this.$viewModel.getUiState().getValue().getCityList();
            ArrayList arrayList = new ArrayList();
            for (Object obj : iterable) {
                // isSelected() returns a state holder, and its current value decides whether the
                // city is counted.
                if (((CityResponse.Item) obj).isSelected().getValue()) {
                    arrayList.add(obj);
                }
            }
            // At most three cities can be selected
            if (arrayList.size() < 3) {
                this.$viewModel.onEvent(new CitySelected(this.$city));
                return;
            } else {
                this.$onShowSnackBar.invoke(new SnackBarData(this.$toastMsg, ScrollDirection.TOP, SnackbarDuration.Short, R.drawable.ic_snackbar_success, false));
                return;
            }
        }
        this.$viewModel.onEvent(new CityDeSelected(this.$city));
    }
}
