/*
 * Comparator for ExperienceModel values keyed on the start-date text from getFromYear, parsed with
 * the supplied DateTimeFormatter. Each call parses both arguments, substitutes LocalDate.MIN for
 * any value that fails to parse, and returns WindowUtils.compareDates on the two dates unchanged.
 * The mode field selects a switch branch, but all four branches run the same steps.
 */
package app.jobapply;

import com.dorreren.usermanagement.data.model.request.ExperienceModel;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;

import app.counselling.ui.WindowUtils;

// Orders experiences by start date, newest first; unparsable dates count as LocalDate.MIN.
public final class ExperienceFromYearComparator implements Comparator {
    /**
     * Chooses the branch in compare; 0, 1, 2 and any other value currently give identical results.
     */
    public final int mode;
    /**
     * Shared by every comparison; it must match the text stored in fromYear, or every date
     * collapses to LocalDate.MIN.
     */
    public final DateTimeFormatter formatter;

    public ExperienceFromYearComparator(DateTimeFormatter formatter, int mode) {
        this.mode = mode;
        this.formatter = formatter;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int i = this.mode;
        DateTimeFormatter dateTimeFormatter = this.formatter;
        switch (i) {
            case 0:
                // The second argument is parsed first and passed first to compareDates, so the
                // pair is swapped relative to compare's own parameter order.
                ExperienceModel modelOrder = (ExperienceModel) obj2;
                LocalDate date = LocalDate.MIN;
                try {
                    // Any exception is swallowed, including one from null text or a mismatched
                    // pattern, leaving LocalDate.MIN; two unparsable entries therefore both reach
                    // compareDates as LocalDate.MIN.
                    date = LocalDate.parse(modelOrder.getFromYear(), dateTimeFormatter);
                } catch (Exception unused) {
                }
                // The cast sits outside the try, so an argument that is not an ExperienceModel
                // still throws ClassCastException.
                ExperienceModel modelOrder2 = (ExperienceModel) obj;
                LocalDate date2 = LocalDate.MIN;
                try {
                    date2 = LocalDate.parse(modelOrder2.getFromYear(), dateTimeFormatter);
                } catch (Exception unused2) {
                }
                return WindowUtils.compareDates(date, date2);
            case 1:
                ExperienceModel modelOrder3 = (ExperienceModel) obj2;
                LocalDate date3 = LocalDate.MIN;
                try {
                    date3 = LocalDate.parse(modelOrder3.getFromYear(), dateTimeFormatter);
                } catch (Exception unused3) {
                }
                ExperienceModel modelOrder4 = (ExperienceModel) obj;
                LocalDate date4 = LocalDate.MIN;
                try {
                    date4 = LocalDate.parse(modelOrder4.getFromYear(), dateTimeFormatter);
                } catch (Exception unused4) {
                }
                return WindowUtils.compareDates(date3, date4);
            case 2:
                ExperienceModel modelOrder5 = (ExperienceModel) obj2;
                LocalDate date5 = LocalDate.MIN;
                try {
                    date5 = LocalDate.parse(modelOrder5.getFromYear(), dateTimeFormatter);
                } catch (Exception unused5) {
                }
                ExperienceModel modelOrder6 = (ExperienceModel) obj;
                LocalDate date6 = LocalDate.MIN;
                try {
                    date6 = LocalDate.parse(modelOrder6.getFromYear(), dateTimeFormatter);
                } catch (Exception unused6) {
                }
                return WindowUtils.compareDates(date5, date6);
            default:
                ExperienceModel modelOrder7 = (ExperienceModel) obj2;
                LocalDate date7 = LocalDate.MIN;
                try {
                    date7 = LocalDate.parse(modelOrder7.getFromYear(), dateTimeFormatter);
                } catch (Exception unused7) {
                }
                ExperienceModel modelOrder8 = (ExperienceModel) obj;
                LocalDate date8 = LocalDate.MIN;
                try {
                    date8 = LocalDate.parse(modelOrder8.getFromYear(), dateTimeFormatter);
                } catch (Exception unused8) {
                }
                return WindowUtils.compareDates(date7, date8);
        }
    }
}
