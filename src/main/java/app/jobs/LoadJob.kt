package app.jobs

import actions.JobDetailAction

/** Job detail: load the job (JobDetailViewModel.onAction; sent by LoadJobDetailsSuspend with the job's id and type). */
data class LoadJob(val jobId: String, val jobType: String) : JobDetailAction()
