/*
 * Turns a clicked list position into a GraduationPercentageChanged action: invoke unboxes the
 * index, reads that entry from the current value of the view model's suggestions and passes the
 * entry's string value to handleAction; an out-of-range index makes List.get throw.
 */
package app.coursedetail2;

import com.dorreren.usermanagement.data.model.AcademicModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TertiaryAcademicItemClickHandler implements Function1 {
    public final AddressViewModel viewModel;

    public TertiaryAcademicItemClickHandler(AddressViewModel addressViewModel) {
        this.viewModel = addressViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        AddressViewModel addressViewModel = this.viewModel;
        String value = ((AcademicModel.Item) ((List) addressViewModel.suggestions.getValue()).get(intValue)).getValue();
        addressViewModel.handleAction(new GraduationPercentageChanged(value));
        return Unit.INSTANCE;
    }
}
