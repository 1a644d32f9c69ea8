/*
 * A no-argument callback whose kind picks one of nine actions on a target held as a plain Object.
 * Most kinds send a fixed event or call to a view model or controller and return Unit, while kinds
 * 2 and 3 return a value read from the target instead. The target is cast on each call, so it must
 * be the class its kind expects or a ClassCastException is thrown.
 */
package app.jobs;

import androidx.compose.foundation.pager.PagerState;

import app.jobapply.AddPortfolioField;
import app.jobapply.JobApplyViewModel4;
import app.webview.WebViewController;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.time.AbstractLongTimeSource;

import onboarding.AddressViewModel;
import onboarding.CityChanged;

public final class ActionLambda implements Function0 {
    public final int kind;
    public final Object target;

    public ActionLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {

        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                ((JobFilterViewModel) target).onEvent(new SearchTextChanged2(""));
                return Unit.INSTANCE;

            case 1:
                ((FilterViewModel) target).onEvent(new SearchTextChanged(""));
                return Unit.INSTANCE;

            case 2:
                // This returns the sheet's visibility as a boxed Boolean rather than Unit, so
                // callers using kind 2 get a result.
                return ((androidx.compose.material3.SheetState) target).isVisible();

            case 3:
                return ((PagerState) target).getCurrentPage();

            case 4:
                ((CareerProDocumentViewModel) target).handleEvent(NoOpAction.INSTANCE);
                return Unit.INSTANCE;

            case 5:
                ((JobApplyViewModel4) target).onAction(AddPortfolioField.INSTANCE);
                return Unit.INSTANCE;

            case 6:
                ((AbstractLongTimeSource) target).getClass();
                // The getClass() call just before this throws NullPointerException on a null
                // target. Otherwise the result is always 0L.
                return 0L;

            case 7:
                WebViewController webViewController = (WebViewController) target;
                webViewController.emitReload();
                return Unit.INSTANCE;

            default:
                // The default kind first sends a CityChanged with an empty name, then sets the
                // city list to an empty list. Both steps act on the same AddressViewModel.
                CityChanged cityChanged = new CityChanged("", true);
                AddressViewModel addressViewModel = (AddressViewModel) target;
                addressViewModel.handleEvent(cityChanged);
                addressViewModel.getCityListDataViewModel().setValue(EmptyList.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
