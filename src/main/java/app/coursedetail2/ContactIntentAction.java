/*
 * Click callback for two contact buttons. It first reports the tap to the view model as a
 * TrackSocialMediaClicked carrying the stored source, then opens either the dialer or a chat web
 * link.
 */
package app.coursedetail2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContactIntentAction implements Function0 {
    public final int lambdaId;
    public final CourseDetailViewModel2 viewModel;
    public final String source;
    public final Context context;

    public ContactIntentAction(CourseDetailViewModel2 courseDetailViewModel2, String str, Context context, int i) {
        this.lambdaId = i;
        this.viewModel = courseDetailViewModel2;
        this.source = str;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Any non-zero id takes the call branch; only id 0 opens the chat link.
        if (this.lambdaId != 0) {
            this.viewModel.onAction(new TrackSocialMediaClicked(this.source, "call"));
            Intent intent2 = new Intent("android.intent.action.DIAL");
            intent2.setData(Uri.parse("tel:18000000000"));
            // This call has no try, so a failure to start the dialer propagates to the caller.
            androidx.core.content.ContextCompat.startActivity(this.context, intent2, null);
            return Unit.INSTANCE;
        }
        this.viewModel.onAction(new TrackSocialMediaClicked(this.source, "whatsapp"));
        try {
            Intent intent3 = new Intent("android.intent.action.VIEW");
            intent3.setData(Uri.parse("https://wa.me/910000000000?text=Hi"));
            this.context.startActivity(intent3);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
