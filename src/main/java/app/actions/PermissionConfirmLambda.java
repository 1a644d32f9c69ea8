package app.actions;

import app.ui.DispatchLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The confirm action OpenCourseAction hands to ViewCertificateClicked (kind 1): the certificate
 * result (success flag, link) goes on to the row's onConfirm. Written from that caller, which
 * builds it from onConfirm and the row's dismiss callback; the dismiss callback is kept, not read.
 */
public final class PermissionConfirmLambda implements Function2 {
    public final Function2 onConfirm;
    public final DispatchLambda dismiss;
    public final int kind;

    public PermissionConfirmLambda(Function2 onConfirm, DispatchLambda dismiss, int kind) {
        this.onConfirm = onConfirm;
        this.dismiss = dismiss;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object ok, Object link) {
        if (this.onConfirm != null) {
            this.onConfirm.invoke(ok, link);
        }
        return Unit.INSTANCE;
    }
}
