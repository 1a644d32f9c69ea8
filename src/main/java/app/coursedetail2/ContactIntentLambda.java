/*
 * Runs one of two contact actions. Id 0 reports a SocialMediaClickedEvent tagged "whatsapp" and
 * opens a fixed chat link. Any other id reports "call" and opens the dialer with a fixed number.
 * The event is sent before the launch, so it is recorded even when no activity starts.
 */
package app.coursedetail2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContactIntentLambda implements Function0 {
    public final int $r8$classId;
    public final CourseDetailViewModel $viewModel;
    public final Context $context;

    public ContactIntentLambda(CourseDetailViewModel courseDetailViewModel, Context context, int i) {
        this.$r8$classId = i;
        this.$viewModel = courseDetailViewModel;
        this.$context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.$viewModel.onEvent(new SocialMediaClickedEvent("whatsapp"));
                // A launch failure, such as no app handling the link, is caught and printed
                // instead of ending the app.
                try {
                    this.$context.startActivity(new Intent("android.intent.action.VIEW").setData(Uri.parse("https://wa.me/910000000000?text=Hi")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            default:
                this.$viewModel.onEvent(new SocialMediaClickedEvent("call"));
                // Unlike id 0, no try block surrounds this launch, so an exception here propagates
                // to the caller.
                androidx.core.content.ContextCompat.startActivity(this.$context, new Intent("android.intent.action.DIAL").setData(Uri.parse("tel:18000000000")), null);
                return Unit.INSTANCE;
        }
    }
}
