/*
 * Orders EducationModel values by level using Kotlin's compareValues, which accepts nulls and
 * sorts a null level before any non-null one. Both classId branches apply the same ordering, and
 * any other element type fails the cast.
 */
package app.jobapply;

import com.dorreren.usermanagement.data.model.request.EducationModel;

import java.util.Comparator;

public final class EducationLevelComparator implements Comparator {
    public final int $classId;

    public EducationLevelComparator(int classId) {
        $classId = classId;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch ($classId) {
            case 0:
                return kotlin.comparisons.ComparisonsKt.compareValues(((EducationModel) o1).getLevel(), ((EducationModel) o2).getLevel());
            default:
                return kotlin.comparisons.ComparisonsKt.compareValues(((EducationModel) o1).getLevel(), ((EducationModel) o2).getLevel());
        }
    }
}
