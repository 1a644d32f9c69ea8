/*
 * ViewModel for an education entry form that keeps the form text, per-field error messages and a
 * trailing validity boolean in one EducationFormUIState held by a MutableStateFlow. onEvent is the
 * single entry point: SetInitialInfo fills the form; each field-change event writes its text and
 * error and then recomputes the boolean through isFormValid; SaveEducation turns the current text
 * into an EducationModel passed to the event's callback. Every write is a compareAndSet retry
 * loop, so a concurrent update makes the copy rebuild from the newer state. Any other event type
 * throws NoWhenBranchMatchedException.
 */
package app.jobapply;

import androidx.lifecycle.ViewModel;
import app.executors.WebinarUi;

import com.dorreren.usermanagement.data.model.request.EducationModel;

import app.flow.FlowUtils;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;
import kotlin.text.StringsKt;

import java.util.Calendar;

import kotlin.NoWhenBranchMatchedException;

public final class JobApplyViewModel extends ViewModel {

    /**
     * Single store for the form; every branch of onEvent reads and writes it, and isFormValid
     * reads it.
     */
    public final MutableStateFlow _uiState;
    /**
     * Exposes the same flow, wrapped in ReadOnlyStateFlow, to observers.
     */
    public final ReadOnlyStateFlow uiState;
    /**
     * Upper bound for an accepted year of passing; it is read once at construction, so it does not
     * advance while the ViewModel lives.
     */
    public final int currentYear;

    {
        // Starts with null id and level, the seven text fields empty, all seven error slots null
        // and the trailing boolean false.
        MutableStateFlow flow = FlowUtils.stateFlowOf(new EducationFormUIState(null, null, "", "", "", "", "", "", "", null, null, null, null, null, null, null, false));
        this._uiState = flow;
        this.uiState = new ReadOnlyStateFlow(flow);
        this.currentYear = Calendar.getInstance().get(Calendar.YEAR);
    }

    // Required fields are filled in and no field shows an error.
    public final boolean isFormValid() {
        // Degree, school, specialization and year must be non-empty, while marks obtained, total
        // marks and CGPA may stay empty as long as their error slots are null; each check rereads
        // the current state value.
        MutableStateFlow state = this._uiState;
        return ((EducationFormUIState) state.getValue()).degree.length() > 0
                && ((EducationFormUIState) state.getValue()).schoolCollege.length() > 0
                && ((EducationFormUIState) state.getValue()).specialization.length() > 0
                && ((EducationFormUIState) state.getValue()).yearOfPassing.length() > 0
                && ((EducationFormUIState) state.getValue()).degreeError == null
                && ((EducationFormUIState) state.getValue()).schoolCollegeError == null
                && ((EducationFormUIState) state.getValue()).specializationError == null
                && ((EducationFormUIState) state.getValue()).yearOfPassingError == null
                && ((EducationFormUIState) state.getValue()).marksObtainedError == null
                && ((EducationFormUIState) state.getValue()).totalMarksError == null
                && ((EducationFormUIState) state.getValue()).cgpaError == null;
    }

    public final void onEvent(WebinarUi event) {
        boolean isInitialInfo = event instanceof SetInitialInfo;
        // Stays null; it becomes the percentage when marks or total is missing on save.
        Float noPercentage = null;
        MutableStateFlow state = this._uiState;
        if (isInitialInfo) {
            Object expected;
            EducationFormUIState current;
            SetInitialInfo setInitialInfo;
            String degree;
            String schoolCollege;
            String specialization;
            String yearOfPassing;
            String marksObtained;
            String totalMarks;
            String cgpa;
            // Retried until compareAndSet succeeds against the value just read. Mask 130560 has
            // bits 0–8 clear, one for each of id, level and the seven text values taken from the
            // event, and bits 9–16 set over the seven error slots and the trailing boolean, which
            // get only placeholders. No validity recomputation follows this event.
            do {
                expected = state.getValue();
                current = (EducationFormUIState) expected;
                setInitialInfo = (SetInitialInfo) event;
                // Text fields are trimmed; missing values become empty strings.
                String rawDegree = setInitialInfo.degree;
                String trimmedDegree;
                if (rawDegree != null) {
                    trimmedDegree = StringsKt.trim(rawDegree).toString();
                } else {
                    trimmedDegree = null;
                }
                // A value that is only whitespace trims to empty and is stored as ""; for example
                // "  B.Sc  " is stored as "B.Sc".
                if (trimmedDegree == null || trimmedDegree.length() == 0 || rawDegree == null
                        || (degree = StringsKt.trim(rawDegree).toString()) == null) {
                    degree = "";
                }
                String rawSchool = setInitialInfo.schoolCollege;
                String trimmedSchool;
                if (rawSchool != null) {
                    trimmedSchool = StringsKt.trim(rawSchool).toString();
                } else {
                    trimmedSchool = null;
                }
                if (trimmedSchool == null || trimmedSchool.length() == 0 || rawSchool == null
                        || (schoolCollege = StringsKt.trim(rawSchool).toString()) == null) {
                    schoolCollege = "";
                }
                String rawSpecialization = setInitialInfo.specialization;
                String trimmedSpecialization;
                if (rawSpecialization != null) {
                    trimmedSpecialization = StringsKt.trim(rawSpecialization).toString();
                } else {
                    trimmedSpecialization = null;
                }
                if (trimmedSpecialization == null || trimmedSpecialization.length() == 0 || rawSpecialization == null
                        || (specialization = StringsKt.trim(rawSpecialization).toString()) == null) {
                    specialization = "";
                }
                String rawYear = setInitialInfo.yearOfPassing;
                // Year, marks, total and CGPA are not trimmed; only null or empty becomes "", and
                // surrounding spaces are kept as given.
                yearOfPassing = rawYear != null && rawYear.length() != 0 ? rawYear : "";
                String rawMarks = setInitialInfo.marksObtained;
                marksObtained = rawMarks != null && rawMarks.length() != 0 ? rawMarks : "";
                String rawTotal = setInitialInfo.totalMarks;
                totalMarks = rawTotal != null && rawTotal.length() != 0 ? rawTotal : "";
                String rawCgpa = setInitialInfo.cgpa;
                cgpa = rawCgpa != null && rawCgpa.length() != 0 ? rawCgpa : "";
            } while (!state.compareAndSet(expected,
                    EducationFormUIState.copy$default(current, setInitialInfo.id, setInitialInfo.level, degree, schoolCollege,
                    specialization, yearOfPassing, marksObtained, totalMarks, cgpa, null, null, null, null, null, null, null,
                    false, 130560)));
        } else if (event instanceof DegreeChanged) {
            Object expected;
            EducationFormUIState current;
            String degree;
            // An empty degree sets "Please enter Board/Degree" and any non-empty text clears that
            // error; mask 130555 leaves only bits 2 and 9 (4 + 512) clear, the degree and
            // degree-error positions.
            do {
                expected = state.getValue();
                current = (EducationFormUIState) expected;
                degree = ((DegreeChanged) event).degree;
            } while (!state.compareAndSet(expected,
                    EducationFormUIState.copy$default(current, null, null, degree, null, null, null, null, null, null,
                    degree.length() == 0 ? "Please enter Board/Degree" : null, null, null, null, null, null,
                    null, false, 130555)));
            // Re-evaluate the overall form validity after the change.
            Object value;
            // Runs only after the field write, so isFormValid sees the new text and error; mask
            // 65535 clears only bit 16, the trailing boolean, which receives the result, and
            // isFormValid is re-evaluated on every retry.
            while (!state.compareAndSet(value = state.getValue(),
                    EducationFormUIState.copy$default((EducationFormUIState) value, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, isFormValid(), 65535))) {}
        } else if (event instanceof SchoolChanged) {
            Object expected;
            EducationFormUIState current;
            String schoolCollege;
            // Empty text gets the school message; mask 130039 clears bits 3 and 10 (8 + 1024), the
            // school text and its error.
            do {
                expected = state.getValue();
                current = (EducationFormUIState) expected;
                schoolCollege = ((SchoolChanged) event).schoolCollege;
            } while (!state.compareAndSet(expected,
                    EducationFormUIState.copy$default(current, null, null, null, schoolCollege, null, null, null, null, null,
                    null, schoolCollege.length() == 0 ? "Please enter School/College/University" : null,
                    null, null, null, null, null, false, 130039)));
            Object value;
            // Same validity refresh as after the degree change.
            while (!state.compareAndSet(value = state.getValue(),
                    EducationFormUIState.copy$default((EducationFormUIState) value, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, isFormValid(), 65535))) {}
        } else if (event instanceof SpecializationChanged) {
            Object expected;
            EducationFormUIState current;
            String specialization;
            // Mask 129007 clears bits 4 and 11 (16 + 2048) for the specialization text and its
            // error; empty text yields the specialization prompt.
            do {
                expected = state.getValue();
                current = (EducationFormUIState) expected;
                specialization = ((SpecializationChanged) event).specialization;
            } while (!state.compareAndSet(expected,
                    EducationFormUIState.copy$default(current, null, null, null, null, specialization, null, null, null,
                    null, null, null,
                    specialization.length() == 0 ? "Please enter Subject/Major/Specialisation" : null,
                    null, null, null, null, false, 129007)));
            Object value;
            while (!state.compareAndSet(value = state.getValue(),
                    EducationFormUIState.copy$default((EducationFormUIState) value, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, isFormValid(), 65535))) {}
        } else if (event instanceof PassingYearChanged) {
            Object expected;
            EducationFormUIState current;
            String year;
            // Empty text asks for the year; otherwise the text must parse as an int from 1901 up
            // to currentYear inclusive, and a value just below or just above that range gets the
            // correction message. Non-digit text makes Integer.parseInt throw
            // NumberFormatException out of onEvent. Mask 126943 clears bits 5 and 12 (32 + 4096).
            do {
                expected = state.getValue();
                current = (EducationFormUIState) expected;
                year = ((PassingYearChanged) event).year;
            } while (!state.compareAndSet(expected,
                    EducationFormUIState.copy$default(current, null, null, null, null, null, year, null, null, null, null,
                    null, null,
                    year.length() == 0 ? "Please enter Year of Passing"
                    : Integer.parseInt(year) >= 1901 && Integer.parseInt(year) <= this.currentYear ? null
                    : "Please enter correct Year of Passing", null, null, null, false, 126943)));
            Object value;
            while (!state.compareAndSet(value = state.getValue(),
                    EducationFormUIState.copy$default((EducationFormUIState) value, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, isFormValid(), 65535))) {}
        } else if (event instanceof MarksObtainedChanged) {
            // Mask 106431 clears bits 6, 13 and 14 (64 + 8192 + 16384): the marks text and both
            // marks-related error slots, since a change here can settle or raise either error.
            Object expected;
            EducationFormUIState current;
            String marksObtained;
            // Total is read from a fresh state.getValue(), not from current. The marks error is
            // "Enter Obtained Marks" when marks is empty but total is not, the greater-than
            // message when both are set and marks exceeds total, and null otherwise. The total
            // error is "Enter Total Marks" when marks is set but total is empty, keeps its
            // existing text when total is below marks, and is null otherwise; marks 120 against
            // total 100 sets the marks message, while 80 against 100 clears both.
            do {
                expected = state.getValue();
                current = (EducationFormUIState) expected;
                // Integer.parseInt runs only when both fields are non-empty; non-digit text then
                // throws NumberFormatException.
                marksObtained = ((MarksObtainedChanged) event).marksObtained;
            } while (!state.compareAndSet(expected,
                    EducationFormUIState.copy$default(current, null, null, null, null, null, null, marksObtained, null,
                    null, null, null, null, null,
                    marksObtained.length() == 0 && ((EducationFormUIState) state.getValue()).totalMarks.length() > 0
                    ? "Enter Obtained Marks"
                    : marksObtained.length() > 0 && ((EducationFormUIState) state.getValue()).totalMarks.length() > 0
                    && Integer.parseInt(marksObtained) > Integer.parseInt(((EducationFormUIState) state.getValue()).totalMarks)
                    ? "Marks obtained cannot be greater than total marks" : null,
                    marksObtained.length() > 0 && ((EducationFormUIState) state.getValue()).totalMarks.length() == 0
                    ? "Enter Total Marks"
                    : ((EducationFormUIState) state.getValue()).totalMarks.length() > 0 && marksObtained.length() > 0
                    && Integer.parseInt(((EducationFormUIState) state.getValue()).totalMarks) < Integer.parseInt(marksObtained)
                    ? ((EducationFormUIState) state.getValue()).totalMarksError : null,
                    null, false, 106431)));
            Object value;
            while (!state.compareAndSet(value = state.getValue(),
                    EducationFormUIState.copy$default((EducationFormUIState) value, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, isFormValid(), 65535))) {}
        } else if (event instanceof TotalMarksChanged) {
            // Mask 106367 clears bits 7, 13 and 14 (128 + 8192 + 16384). The marks error becomes
            // "Enter Marks Obtained" when total is set and marks is empty, keeps its existing text
            // when marks exceeds total, and is null otherwise, so entering total 100 after marks
            // 120 leaves the marks message in place.
            Object expected;
            EducationFormUIState current;
            String totalMarks;
            String totalMarksError;
            do {
                expected = state.getValue();
                current = (EducationFormUIState) expected;
                totalMarks = ((TotalMarksChanged) event).totalMarks;
                // Mirror of the marks rule from the total side: "Enter Total Marks" when total is
                // empty but marks is set, the less-than message when both are set and total is
                // below marks, and null otherwise; total 50 against marks 60 gives the less-than
                // message.
                totalMarksError = totalMarks.length() == 0 && ((EducationFormUIState) state.getValue()).marksObtained.length() > 0
                        ? "Enter Total Marks"
                        : totalMarks.length() > 0 && ((EducationFormUIState) state.getValue()).marksObtained.length() > 0
                        && Integer.parseInt(totalMarks) < Integer.parseInt(((EducationFormUIState) state.getValue()).marksObtained)
                        ? "Total marks cannot be less than marks obtained" : null;
            } while (!state.compareAndSet(expected,
                    EducationFormUIState.copy$default(current, null, null, null, null, null, null, null, totalMarks, null,
                    null, null, null, null,
                    totalMarks.length() > 0 && ((EducationFormUIState) state.getValue()).marksObtained.length() == 0
                    ? "Enter Marks Obtained"
                    : ((EducationFormUIState) state.getValue()).marksObtained.length() > 0 && totalMarks.length() > 0
                    && Integer.parseInt(((EducationFormUIState) state.getValue()).marksObtained) > Integer.parseInt(totalMarks)
                    ? ((EducationFormUIState) state.getValue()).marksObtainedError : null,
                    totalMarksError, null, false, 106367)));
            // Validity refresh, as in the other field branches.
            Object value;
            while (!state.compareAndSet(value = state.getValue(),
                    EducationFormUIState.copy$default((EducationFormUIState) value, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, isFormValid(), 65535))) {}
        } else if (event instanceof CGPAChanged) {
            Object expected;
            EducationFormUIState current;
            String cgpa;
            do {
                expected = state.getValue();
                current = (EducationFormUIState) expected;
                // Only values above 10.0 are flagged: "10" and "9.75" pass, "10.5" fails, and a
                // lone "." or empty text skips parsing and raises no error. Mask 98047 clears bits
                // 8 and 15 (256 + 32768).
                cgpa = ((CGPAChanged) event).cgpa;
            } while (!state.compareAndSet(expected,
                    EducationFormUIState.copy$default(current, null, null, null, null, null, null, null, null, cgpa, null,
                    null, null, null, null, null,
                    cgpa.length() > 0 && !cgpa.equals(".") && Double.parseDouble(cgpa) > 10.0 ? "CGPA cannot be greater than 10" : null, false,
                    98047)));
            Object value;
            while (!state.compareAndSet(value = state.getValue(),
                    EducationFormUIState.copy$default((EducationFormUIState) value, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, isFormValid(), 65535))) {}
        } else {
            // Any event type not handled above ends here and throws NoWhenBranchMatchedException.
            if (!(event instanceof SaveEducation)) {
                throw new NoWhenBranchMatchedException();
            }
            SaveEducation saveEducation = (SaveEducation) event;
            // An id or level of 0 is kept; any other value (or null) is sent as is.
            Integer currentId = ((EducationFormUIState) state.getValue()).id;
            // A stored 0 becomes null, while null and every non-zero id pass through unchanged;
            // level below follows the same rule.
            Integer id = currentId == null || currentId.intValue() != 0 ? ((EducationFormUIState) state.getValue()).id : null;
            Integer currentLevel = ((EducationFormUIState) state.getValue()).level;
            Integer level = currentLevel == null || currentLevel.intValue() != 0
                    ? ((EducationFormUIState) state.getValue()).level : null;
            // Text fields are trimmed again on save, so spaces typed after the initial load do not
            // reach the model.
            String degree = StringsKt.trim(((EducationFormUIState) state.getValue()).degree).toString();
            String schoolCollege = StringsKt.trim(((EducationFormUIState) state.getValue()).schoolCollege).toString();
            String specialization = StringsKt.trim(((EducationFormUIState) state.getValue()).specialization).toString();
            // Year must be numeric here; empty or non-digit text throws NumberFormatException and
            // the callback is not reached.
            int yearOfPassing = Integer.parseInt(((EducationFormUIState) state.getValue()).yearOfPassing);
            // Marks and total are sent as Integers, or as null when their text is empty.
            Integer marksObtained = ((EducationFormUIState) state.getValue()).marksObtained.length() > 0
                    ? Integer.valueOf(Integer.parseInt(((EducationFormUIState) state.getValue()).marksObtained)) : null;
            Integer totalMarks = ((EducationFormUIState) state.getValue()).totalMarks.length() > 0
                    ? Integer.valueOf(Integer.parseInt(((EducationFormUIState) state.getValue()).totalMarks)) : null;
            // A CGPA containing "." is sent as a Float and one without is sent as an Integer. For
            // example, "8.5" becomes 8.5f and "8" becomes 8. A lone "." is sent as no CGPA.
            Number cgpa = ((EducationFormUIState) state.getValue()).cgpa.length() > 0 && !((EducationFormUIState) state.getValue()).cgpa.equals(".")
                    ? StringsKt.contains(((EducationFormUIState) state.getValue()).cgpa, ".", false)
                    ? (Number) Float.valueOf(Float.parseFloat(((EducationFormUIState) state.getValue()).cgpa))
                    : Integer.valueOf(Integer.parseInt(((EducationFormUIState) state.getValue()).cgpa)) : null;
            // Computed only when both marks and total are present: 450 of 500 gives 450f / 500f *
            // 100 = 90.0. Float division does not throw, so a total of 0 yields Infinity or NaN.
            Float percentage = ((EducationFormUIState) state.getValue()).marksObtained.length() > 0
                    && ((EducationFormUIState) state.getValue()).totalMarks.length() > 0
                    ? Float.valueOf(Float.parseFloat(((EducationFormUIState) state.getValue()).marksObtained)
                    / Float.parseFloat(((EducationFormUIState) state.getValue()).totalMarks) * 100) : noPercentage;
            EducationModel model = new EducationModel(id, level, degree, schoolCollege, specialization,
                    Integer.valueOf(yearOfPassing), marksObtained, totalMarks, percentage, cgpa);
            // The model goes to the event's callback; saving does not change the state flow.
            saveEducation.callback.invoke(model);
        }
    }
}
