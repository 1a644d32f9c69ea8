/*
 * Turns a clicked list position into a TwelfthPercentageChanged action: invoke unboxes the index,
 * reads that entry from the current value of the view model's areaList and passes the entry's
 * string value to handleAction; an out-of-range index makes List.get throw.
 */
package app.coursedetail2;

import com.dorreren.usermanagement.data.model.AcademicModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SecondaryAcademicItemClickHandler implements Function1 {
    public final AddressViewModel viewModel;

    public SecondaryAcademicItemClickHandler(AddressViewModel addressViewModel) {
        this.viewModel = addressViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        AddressViewModel addressViewModel = this.viewModel;
        String value = ((AcademicModel.Item) ((List) addressViewModel.areaList.getValue()).get(intValue)).getValue();
        addressViewModel.handleAction(new TwelfthPercentageChanged(value));
        return Unit.INSTANCE;
    }
}
