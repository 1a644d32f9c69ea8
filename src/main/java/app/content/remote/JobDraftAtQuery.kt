package app.content.remote

import android.os.CancellationSignal
import dao.DaoCallable
import J3.y_2
import o7.a_2

// Reads draftAt for one application straight from the job draft DAO's database.
class JobDraftAtQuery(private val repository: JobRepository, private val applicationId: Int) {
    suspend operator fun invoke(): Any? {
        val dao = repository.draftDao
        // Only the draftAt column is read, for the one application passed in.
        val query = y_2.d(1, "SELECT draftAt FROM JobDraft_Table WHERE applicationId= ?")
        query.H(1, applicationId.toLong())
        val signal = CancellationSignal()
        val callable = DaoCallable(4, dao, query)
        // A new cancellation signal is made for each call and nothing here cancels it.
        return a_2.r(dao.database, signal, callable)
    }
}
