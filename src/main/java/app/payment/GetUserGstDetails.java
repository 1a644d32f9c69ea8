/*
 * Payment event with no data, exposed as the shared INSTANCE.
 */
package app.payment;


public final class GetUserGstDetails extends PaymentEvent {

    public static final GetUserGstDetails INSTANCE = new GetUserGstDetails();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any instance of this class counts as equal, so the fixed hash code below stays
        // consistent with equals.
        if (!(other instanceof GetUserGstDetails)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -379445056;
    }

    @Override
    public final String toString() {
        return "GetUserGSTDetails";
    }
}
