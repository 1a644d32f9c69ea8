/*
 * Share click handler that first reports a ReferAndEarnShareClicked event, carrying the stored
 * message and a channel label, to the view model. It then starts a plain-text SEND intent carrying
 * text, limited to one app package; switchIndex 0 picks one package and every other index picks
 * another. If starting the activity throws, a matching not-found event is sent and
 * setLoading(true) is called.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareAction implements Function0 {

    /**
     * 0 shares through the first package, and any other value shares through the second.
     */
    public final int switchIndex;

    public final ProfileViewModel2 shareHandler;
    public final String message;
    /**
     * This is the body put into the intent's text extra. message only labels the click event.
     */
    public final String text;
    public final Context context;

    public ShareAction(ProfileViewModel2 shareHandler, String message, String text, Context context, int i) {
        this.switchIndex = i;
        this.shareHandler = shareHandler;
        this.message = message;
        this.text = text;
        this.context = context;
    }

    @Override
    public final Object invoke() {

        int a = switchIndex;
        switch (a) {
            case 0:
                // The event is sent before the intent starts, so it is recorded even when the
                // share then fails.
                ReferAndEarnShareClicked otp = new ReferAndEarnShareClicked(message, "WhatsApp");
                shareHandler.onEvent(otp);
                try {
                    // The intent is built with MAIN and then switched to SEND; only the final
                    // action takes effect.
                    Intent intent2 = new Intent("android.intent.action.MAIN");
                    intent2.setAction("android.intent.action.SEND");
                    intent2.setType("text/plain");
                    intent2.putExtra("android.intent.extra.TEXT", text);
                    // setPackage limits the intent to that package. When no activity there
                    // matches, startActivity throws ActivityNotFoundException, which the catch
                    // below handles.
                    intent2.setPackage("com.whatsapp");
                    context.startActivity(intent2);
                } catch (Exception exception) {
                    WhatsAppNotFound errorResponse = new WhatsAppNotFound(1);
                    shareHandler.onEvent(errorResponse);
                    shareHandler.setLoading(true);
                }
                return Unit.INSTANCE;

            default:
                ReferAndEarnShareClicked emailClick = new ReferAndEarnShareClicked(message, "LinkedIn");
                shareHandler.onEvent(emailClick);
                try {
                    Intent intent4 = new Intent("android.intent.action.MAIN");
                    intent4.setAction("android.intent.action.SEND");
                    intent4.setType("text/plain");
                    intent4.putExtra("android.intent.extra.TEXT", text);
                    intent4.setPackage("com.linkedin.android");
                    context.startActivity(intent4);
                } catch (Exception exception2) {
                    // The constructor argument 1 is the same as in the other branch's not-found
                    // event.
                    LinkedInNotFound errorResponse2 = new LinkedInNotFound(1);
                    shareHandler.onEvent(errorResponse2);
                    shareHandler.setLoading(true);
                }
                return Unit.INSTANCE;

        }
    }
}
