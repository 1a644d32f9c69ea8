/*
 * Registers the job-application flow as one nested graph of ten destinations on the caller's G_2
 * builder. Each destination follows the same steps. An array of names becomes a route of query
 * placeholders, and one Mc.t_2 per argument gets a NavType and, in some cases, a d value or an H
 * call. v3.e_2 pairs each one with its name, bc.b_2.H collects them, and C0.c_2.i adds route,
 * arguments and content to the nested graph. Every argument name is written twice, as separate
 * literals in the names array and in v3.e_2, so renaming an argument means changing both.
 */
package g5

import Z.*
import S6.*
import app.ui.DispatchLambda
import v3.G_2
import androidx.navigation.NavType
import v3.a
import v3.g
import v3.i

/** experience-details (app/jobapply/JobApplyScreens.kt's JobApplyContent). */
typealias ExperienceDetailsRoute = app.jobflow.ui.JobApplyFlowVariantComposable

/** upload_resume (app/jobs/JobApplyScreens.kt's JobApplyScreen). */
typealias UploadResumeRoute = app.jobflow.ui.JobFlowComposable

/** document-details (app/jobapply/JobApplyScreensKt.kt's JobApplyScreen, the documents step). */
typealias DocumentDetailsRoute = app.jobflow.ui.JobDraftFlowComposable

// DecoderBase's job-application graph (the companion's addJobApplicationGraph, every line kept), as
// an extension of DecoderBase.Companion so callers keep writing DecoderBase.addJobApplicationGraph.
        fun DecoderBase.Companion.addJobApplicationGraph(graphBuilder: G_2, navController: v3.r_2, dispatcher: DispatchLambda?) {
            // The nested graph takes the outer builder's g and two strings. "job-details" is also
            // the prefix of the first route registered below.
            val provider = graphBuilder.g
            val jobGraph = G_2(provider, "job-details", "job_details")
            // These three NavType constants from androidx navigation are the only argument types
            // used in this file; every argument below takes one of them.
            val stringType = NavType.StringType
            val boolType = NavType.BoolType
            val intType = NavType.IntType

            val detArgNames = arrayOf("jobId", "jobType", "jobName")
            val detRouteBuilder = StringBuilder("job-details")
            var detIndex = 0
            // The first name is joined with ? and each later one with &, each written as
            // name={name}. For jobId, jobType and jobName this gives
            // job-details?jobId={jobId}&jobType={jobType}&jobName={jobName}. Every route below is
            // built by the same kind of loop.
            for (name in detArgNames) {
                detRouteBuilder.append("${if (detIndex == 0) "?" else "&"}$name={$name}")
                detIndex++
            }
            // The route string and the argument list are built separately. A placeholder and its
            // argument are linked only because both use the same name.
            val detRoute = detRouteBuilder.toString()
            // Each argument starts from its own f4.b_2(29), whose e is cast to Mc.t_2. The cast
            // throws ClassCastException if e is anything else.
            val detJobId = f4.b_2(29).e as Mc.t_2
            detJobId.f = stringType
            detJobId.d = false
            // v3.e_2 pairs the literal name with c() of the Mc.t_2 set up just above. That name
            // has to equal the placeholder name in the route for the argument to be matched.
            val detJobIdArg = v3.e_2("jobId", detJobId.c())
            val detJobType = f4.b_2(29).e as Mc.t_2
            detJobType.f = stringType
            detJobType.d = false
            val detJobTypeArg = v3.e_2("jobType", detJobType.c())
            val detJobName = f4.b_2(29).e as Mc.t_2
            detJobName.f = stringType
            // In job-details only jobName gets d = true; jobId and jobType get false.
            detJobName.d = true
            val detJobNameArg = v3.e_2("jobName", detJobName.c())
            // bc.b_2.H receives the three arguments in the same order as detArgNames.
            val detArguments = bc.b_2.H(arrayOf(detJobIdArg, detJobTypeArg, detJobNameArg))
            // dispatcher!! throws NullPointerException when the caller passes null, so this graph
            // cannot be added without a dispatcher. From here on Kotlin smart-casts the parameter
            // to non-null, so every later route content receives a non-null value too.
            // JobDetailsRoute is the only content here that also takes a number, 15.
            val detContent = app.jobflow.ui.JobDetailsRoute(navController, dispatcher!!, 15)
            // Each of the ten registrations passes the route, its argument list, null, the content
            // wrapped by h0.b_2 with true and its own key number, and 252.
            C0.c_2.i(jobGraph, detRoute, detArguments, null, h0.b_2(detContent, true, 1223464565), 252)

            // upload_resume is the only route here written with an underscore, so navigating to it
            // needs that exact prefix.
            val resArgNames = arrayOf(
                "jobName", "jobId", "jobType", "isApplyFlow", "careerProProfileObject", "jobFlowObject",
                "jobFlowCount", "jobDraftAt", "jobDraftData"
            )
            val resRouteBuilder = StringBuilder("upload_resume")
            var resIndex = 0
            // For these nine names the route reads
            // upload_resume?jobName={jobName}&jobId={jobId}&jobType={jobType} and goes on through
            // &jobDraftData={jobDraftData}.
            for (name in resArgNames) {
                resRouteBuilder.append("${if (resIndex == 0) "?" else "&"}$name={$name}")
                resIndex++
            }
            val resRoute = resRouteBuilder.toString()
            // Every string argument in upload_resume, from jobName through jobDraftData, gets d =
            // true. For jobId and jobType this is the reverse of job-details.
            val resJobName = f4.b_2(29).e as Mc.t_2
            resJobName.f = stringType
            resJobName.d = true
            val resJobNameArg = v3.e_2("jobName", resJobName.c())
            val resJobId = f4.b_2(29).e as Mc.t_2
            resJobId.f = stringType
            resJobId.d = true
            val resJobIdArg = v3.e_2("jobId", resJobId.c())
            val resJobType = f4.b_2(29).e as Mc.t_2
            resJobType.f = stringType
            resJobType.d = true
            val resJobTypeArg = v3.e_2("jobType", resJobType.c())
            // An argument whose value is given through H keeps its f4.b_2 in a variable, because H
            // is called on that builder and not on the Mc.t_2 taken from e. Here isApplyFlow is a
            // BoolType given false.
            val resIsApplyFlowBuilder = f4.b_2(29)
            val resIsApplyFlow = resIsApplyFlowBuilder.e as Mc.t_2
            resIsApplyFlow.f = boolType
            resIsApplyFlowBuilder.H(false)
            val resIsApplyFlowArg = v3.e_2("isApplyFlow", resIsApplyFlow.c())
            val resProfile = f4.b_2(29).e as Mc.t_2
            resProfile.f = stringType
            resProfile.d = true
            val resProfileArg = v3.e_2("careerProProfileObject", resProfile.c())
            val resFlowObject = f4.b_2(29).e as Mc.t_2
            resFlowObject.f = stringType
            resFlowObject.d = true
            val resFlowObjectArg = v3.e_2("jobFlowObject", resFlowObject.c())
            val resFlowCountBuilder = f4.b_2(29)
            val resFlowCount = resFlowCountBuilder.e as Mc.t_2
            resFlowCount.f = intType
            // jobFlowCount gets H(1) only in upload_resume. The document, experience, education,
            // question, submission and assessment routes set only its type.
            resFlowCountBuilder.H(1)
            val resFlowCountArg = v3.e_2("jobFlowCount", resFlowCount.c())
            val resDraftAtBuilder = f4.b_2(29)
            val resDraftAt = resDraftAtBuilder.e as Mc.t_2
            resDraftAt.f = intType
            // jobDraftAt gets H(-1) in every route that declares it: upload_resume and the
            // document, experience, education, question and submission routes.
            resDraftAtBuilder.H(-1)
            val resDraftAtArg = v3.e_2("jobDraftAt", resDraftAt.c())
            val resDraftData = f4.b_2(29).e as Mc.t_2
            resDraftData.f = stringType
            resDraftData.d = true
            val resDraftDataArg = v3.e_2("jobDraftData", resDraftData.c())
            // Nine entries, in the same order as resArgNames.
            val resArguments = bc.b_2.H(
                arrayOf(
                    resJobNameArg, resJobIdArg, resJobTypeArg, resIsApplyFlowArg, resProfileArg, resFlowObjectArg,
                    resFlowCountArg, resDraftAtArg, resDraftDataArg
                )
            )
            // UploadResumeRoute is the alias for app.jobflow.ui.JobFlowComposable. It is built
            // with the controller and the dispatcher only.
            val resContent = UploadResumeRoute(navController, dispatcher)
            C0.c_2.i(jobGraph, resRoute, resArguments, null, h0.b_2(resContent, true, 641632926), 252)

            // document-details shares jobName, jobId, jobType, jobFlowObject, jobFlowStepCount,
            // jobFlowCount, jobDraftAt, jobDraftData, shouldDraftTraverse and jobApplyObject with
            // the experience, education, question and submission routes, and each of these names
            // is set up the same way in all five.
            val docArgNames = arrayOf(
                "jobName", "jobId", "jobType", "jobFlowObject", "careerProProfileObject", "jobFlowStepCount",
                "jobFlowCount", "jobDraftAt", "jobDraftData", "shouldDraftTraverse", "jobApplyObject"
            )
            val docRouteBuilder = StringBuilder("document-details")
            var docIndex = 0
            // Values filled into these placeholders are read back as query parameters. A string
            // value such as a JSON object that contains & or = therefore has to be URI-encoded by
            // the caller to arrive whole.
            for (name in docArgNames) {
                docRouteBuilder.append("${if (docIndex == 0) "?" else "&"}$name={$name}")
                docIndex++
            }
            val docRoute = docRouteBuilder.toString()
            val docJobName = f4.b_2(29).e as Mc.t_2
            docJobName.f = stringType
            // Here jobName, jobId, jobType, jobFlowObject and jobApplyObject get d = false, and
            // only jobDraftData gets true. For the first three this is the opposite of
            // upload_resume.
            docJobName.d = false
            val docJobNameArg = v3.e_2("jobName", docJobName.c())
            val docJobId = f4.b_2(29).e as Mc.t_2
            docJobId.f = stringType
            docJobId.d = false
            val docJobIdArg = v3.e_2("jobId", docJobId.c())
            val docJobType = f4.b_2(29).e as Mc.t_2
            docJobType.f = stringType
            docJobType.d = false
            val docJobTypeArg = v3.e_2("jobType", docJobType.c())
            val docFlowObject = f4.b_2(29).e as Mc.t_2
            docFlowObject.f = stringType
            docFlowObject.d = false
            val docFlowObjectArg = v3.e_2("jobFlowObject", docFlowObject.c())
            // jobFlowStepCount and jobFlowCount get IntType and nothing else: no d assignment and
            // no H call. A non-integer text in their placeholder fails IntType's parse.
            val docStepCount = f4.b_2(29).e as Mc.t_2
            docStepCount.f = intType
            val docStepCountArg = v3.e_2("jobFlowStepCount", docStepCount.c())
            val docFlowCount = f4.b_2(29).e as Mc.t_2
            docFlowCount.f = intType
            val docFlowCountArg = v3.e_2("jobFlowCount", docFlowCount.c())
            val docDraftAtBuilder = f4.b_2(29)
            val docDraftAt = docDraftAtBuilder.e as Mc.t_2
            docDraftAt.f = intType
            docDraftAtBuilder.H(-1)
            val docDraftAtArg = v3.e_2("jobDraftAt", docDraftAt.c())
            val docDraftData = f4.b_2(29).e as Mc.t_2
            docDraftData.f = stringType
            docDraftData.d = true
            val docDraftDataArg = v3.e_2("jobDraftData", docDraftData.c())
            // shouldDraftTraverse is a BoolType given false through H, as in every route that
            // declares it.
            val docTraverseBuilder = f4.b_2(29)
            val docTraverse = docTraverseBuilder.e as Mc.t_2
            docTraverse.f = boolType
            docTraverseBuilder.H(false)
            val docTraverseArg = v3.e_2("shouldDraftTraverse", docTraverse.c())
            val docApplyObject = f4.b_2(29).e as Mc.t_2
            docApplyObject.f = stringType
            docApplyObject.d = false
            val docApplyObjectArg = v3.e_2("jobApplyObject", docApplyObject.c())
            val docArguments = bc.b_2.H(
                arrayOf(
                    docJobNameArg, docJobIdArg, docJobTypeArg, docFlowObjectArg, docStepCountArg, docFlowCountArg,
                    docDraftAtArg, docDraftDataArg, docTraverseArg, docApplyObjectArg
                )
            )
            // DocumentDetailsRoute aliases app.jobflow.ui.JobDraftFlowComposable. Like the other
            // apply-step contents, it takes the controller and the smart-cast dispatcher.
            val docContent = DocumentDetailsRoute(navController, dispatcher)
            C0.c_2.i(jobGraph, docRoute, docArguments, null, h0.b_2(docContent, true, 496412537), 252)

            // experience-details uses the same eleven names as document-details. Its argument list
            // has eleven entries, and careerProProfileObject is a StringType with d = false.
            val expArgNames = arrayOf(
                "jobName", "jobId", "jobType", "jobFlowObject", "careerProProfileObject", "jobFlowStepCount",
                "jobFlowCount", "jobDraftAt", "jobDraftData", "shouldDraftTraverse", "jobApplyObject"
            )
            val expRouteBuilder = StringBuilder("experience-details")
            var expIndex = 0
            for (name in expArgNames) {
                expRouteBuilder.append("${if (expIndex == 0) "?" else "&"}$name={$name}")
                expIndex++
            }
            val expRoute = expRouteBuilder.toString()
            val expJobName = f4.b_2(29).e as Mc.t_2
            expJobName.f = stringType
            expJobName.d = false
            val expJobNameArg = v3.e_2("jobName", expJobName.c())
            val expJobId = f4.b_2(29).e as Mc.t_2
            expJobId.f = stringType
            expJobId.d = false
            val expJobIdArg = v3.e_2("jobId", expJobId.c())
            val expJobType = f4.b_2(29).e as Mc.t_2
            expJobType.f = stringType
            expJobType.d = false
            val expJobTypeArg = v3.e_2("jobType", expJobType.c())
            val expFlowObject = f4.b_2(29).e as Mc.t_2
            expFlowObject.f = stringType
            expFlowObject.d = false
            val expFlowObjectArg = v3.e_2("jobFlowObject", expFlowObject.c())
            val expProfile = f4.b_2(29).e as Mc.t_2
            expProfile.f = stringType
            expProfile.d = false
            val expProfileArg = v3.e_2("careerProProfileObject", expProfile.c())
            val expStepCount = f4.b_2(29).e as Mc.t_2
            expStepCount.f = intType
            val expStepCountArg = v3.e_2("jobFlowStepCount", expStepCount.c())
            val expFlowCount = f4.b_2(29).e as Mc.t_2
            expFlowCount.f = intType
            val expFlowCountArg = v3.e_2("jobFlowCount", expFlowCount.c())
            val expDraftAtBuilder = f4.b_2(29)
            val expDraftAt = expDraftAtBuilder.e as Mc.t_2
            expDraftAt.f = intType
            expDraftAtBuilder.H(-1)
            val expDraftAtArg = v3.e_2("jobDraftAt", expDraftAt.c())
            val expDraftData = f4.b_2(29).e as Mc.t_2
            expDraftData.f = stringType
            expDraftData.d = true
            val expDraftDataArg = v3.e_2("jobDraftData", expDraftData.c())
            val expTraverseBuilder = f4.b_2(29)
            val expTraverse = expTraverseBuilder.e as Mc.t_2
            expTraverse.f = boolType
            expTraverseBuilder.H(false)
            val expTraverseArg = v3.e_2("shouldDraftTraverse", expTraverse.c())
            val expApplyObject = f4.b_2(29).e as Mc.t_2
            expApplyObject.f = stringType
            expApplyObject.d = false
            val expApplyObjectArg = v3.e_2("jobApplyObject", expApplyObject.c())
            val expArguments = bc.b_2.H(
                arrayOf(
                    expJobNameArg, expJobIdArg, expJobTypeArg, expFlowObjectArg, expProfileArg, expStepCountArg,
                    expFlowCountArg, expDraftAtArg, expDraftDataArg, expTraverseArg, expApplyObjectArg
                )
            )
            // ExperienceDetailsRoute aliases app.jobflow.ui.JobApplyFlowVariantComposable.
            val expContent = ExperienceDetailsRoute(navController, dispatcher)
            C0.c_2.i(jobGraph, expRoute, expArguments, null, h0.b_2(expContent, true, -2022479685), 252)


            // education-details repeats experience-details argument for argument, including
            // careerProProfileObject. Only the route prefix, the content and its key number
            // differ.
            val eduArgNames = arrayOf(
                "jobName", "jobId", "jobType", "jobFlowObject", "careerProProfileObject", "jobFlowStepCount",
                "jobFlowCount", "jobDraftAt", "jobDraftData", "shouldDraftTraverse", "jobApplyObject"
            )
            val eduRouteBuilder = StringBuilder("education-details")
            var eduIndex = 0
            for (name in eduArgNames) {
                eduRouteBuilder.append("${if (eduIndex == 0) "?" else "&"}$name={$name}")
                eduIndex++
            }
            val eduRoute = eduRouteBuilder.toString()
            val eduJobName = f4.b_2(29).e as Mc.t_2
            eduJobName.f = stringType
            eduJobName.d = false
            val eduJobNameArg = v3.e_2("jobName", eduJobName.c())
            val eduJobId = f4.b_2(29).e as Mc.t_2
            eduJobId.f = stringType
            eduJobId.d = false
            val eduJobIdArg = v3.e_2("jobId", eduJobId.c())
            val eduJobType = f4.b_2(29).e as Mc.t_2
            eduJobType.f = stringType
            eduJobType.d = false
            val eduJobTypeArg = v3.e_2("jobType", eduJobType.c())
            val eduFlowObject = f4.b_2(29).e as Mc.t_2
            eduFlowObject.f = stringType
            eduFlowObject.d = false
            val eduFlowObjectArg = v3.e_2("jobFlowObject", eduFlowObject.c())
            val eduProfile = f4.b_2(29).e as Mc.t_2
            eduProfile.f = stringType
            eduProfile.d = false
            val eduProfileArg = v3.e_2("careerProProfileObject", eduProfile.c())
            val eduStepCount = f4.b_2(29).e as Mc.t_2
            eduStepCount.f = intType
            val eduStepCountArg = v3.e_2("jobFlowStepCount", eduStepCount.c())
            val eduFlowCount = f4.b_2(29).e as Mc.t_2
            eduFlowCount.f = intType
            val eduFlowCountArg = v3.e_2("jobFlowCount", eduFlowCount.c())
            val eduDraftAtBuilder = f4.b_2(29)
            val eduDraftAt = eduDraftAtBuilder.e as Mc.t_2
            eduDraftAt.f = intType
            eduDraftAtBuilder.H(-1)
            val eduDraftAtArg = v3.e_2("jobDraftAt", eduDraftAt.c())
            val eduDraftData = f4.b_2(29).e as Mc.t_2
            eduDraftData.f = stringType
            eduDraftData.d = true
            val eduDraftDataArg = v3.e_2("jobDraftData", eduDraftData.c())
            val eduTraverseBuilder = f4.b_2(29)
            val eduTraverse = eduTraverseBuilder.e as Mc.t_2
            eduTraverse.f = boolType
            eduTraverseBuilder.H(false)
            val eduTraverseArg = v3.e_2("shouldDraftTraverse", eduTraverse.c())
            val eduApplyObject = f4.b_2(29).e as Mc.t_2
            eduApplyObject.f = stringType
            eduApplyObject.d = false
            val eduApplyObjectArg = v3.e_2("jobApplyObject", eduApplyObject.c())
            val eduArguments = bc.b_2.H(
                arrayOf(
                    eduJobNameArg, eduJobIdArg, eduJobTypeArg, eduFlowObjectArg, eduProfileArg, eduStepCountArg,
                    eduFlowCountArg, eduDraftAtArg, eduDraftDataArg, eduTraverseArg, eduApplyObjectArg
                )
            )
            // EducationDetailsRoute is taken directly from app.jobflow.ui, with no alias in this
            // file.
            val eduContent = app.jobflow.ui.EducationDetailsRoute(navController, dispatcher)
            C0.c_2.i(jobGraph, eduRoute, eduArguments, null, h0.b_2(eduContent, true, -246404611), 252)

            // The prefix is spelled education-from-screen, so any navigate call must use that
            // spelling. None of its nine names is shared with the apply-step routes.
            val eduFormArgNames = arrayOf(
                "id", "level", "degree", "schoolCollege", "specialization", "year", "marksObtained",
                "totalMarks", "cgpa"
            )
            val eduFormRouteBuilder = StringBuilder("education-from-screen")
            var eduFormIndex = 0
            for (name in eduFormArgNames) {
                eduFormRouteBuilder.append("${if (eduFormIndex == 0) "?" else "&"}$name={$name}")
                eduFormIndex++
            }
            val eduFormRoute = eduFormRouteBuilder.toString()
            // id and level are IntType with H(0). The seven string arguments after them all get d
            // = true.
            val eduFormIdBuilder = f4.b_2(29)
            val eduFormId = eduFormIdBuilder.e as Mc.t_2
            eduFormId.f = intType
            eduFormIdBuilder.H(0)
            val eduFormIdArg = v3.e_2("id", eduFormId.c())
            val eduFormLevelBuilder = f4.b_2(29)
            val eduFormLevel = eduFormLevelBuilder.e as Mc.t_2
            eduFormLevel.f = intType
            eduFormLevelBuilder.H(0)
            val eduFormLevelArg = v3.e_2("level", eduFormLevel.c())
            val eduFormDegree = f4.b_2(29).e as Mc.t_2
            eduFormDegree.f = stringType
            eduFormDegree.d = true
            val eduFormDegreeArg = v3.e_2("degree", eduFormDegree.c())
            val eduFormSchool = f4.b_2(29).e as Mc.t_2
            eduFormSchool.f = stringType
            eduFormSchool.d = true
            val eduFormSchoolArg = v3.e_2("schoolCollege", eduFormSchool.c())
            val eduFormSpecialization = f4.b_2(29).e as Mc.t_2
            eduFormSpecialization.f = stringType
            eduFormSpecialization.d = true
            val eduFormSpecializationArg = v3.e_2("specialization", eduFormSpecialization.c())
            val eduFormYear = f4.b_2(29).e as Mc.t_2
            eduFormYear.f = stringType
            eduFormYear.d = true
            val eduFormYearArg = v3.e_2("year", eduFormYear.c())
            val eduFormMarks = f4.b_2(29).e as Mc.t_2
            eduFormMarks.f = stringType
            eduFormMarks.d = true
            val eduFormMarksArg = v3.e_2("marksObtained", eduFormMarks.c())
            val eduFormTotal = f4.b_2(29).e as Mc.t_2
            eduFormTotal.f = stringType
            eduFormTotal.d = true
            val eduFormTotalArg = v3.e_2("totalMarks", eduFormTotal.c())
            val eduFormCgpa = f4.b_2(29).e as Mc.t_2
            eduFormCgpa.f = stringType
            eduFormCgpa.d = true
            val eduFormCgpaArg = v3.e_2("cgpa", eduFormCgpa.c())
            // Nine entries, matching eduFormArgNames in order.
            val eduFormArguments = bc.b_2.H(
                arrayOf(
                    eduFormIdArg, eduFormLevelArg, eduFormDegreeArg, eduFormSchoolArg, eduFormSpecializationArg,
                    eduFormYearArg, eduFormMarksArg, eduFormTotalArg, eduFormCgpaArg
                )
            )
            // Both form routes use app.mainscreen.FormRouteLambda with the controller, told apart
            // only by 6 here and 7 for experience-from-screen. Neither of them takes the
            // dispatcher.
            val eduFormContent = app.mainscreen.FormRouteLambda(navController, 6)
            C0.c_2.i(jobGraph, eduFormRoute, eduFormArguments, null, h0.b_2(eduFormContent, true, -1134442148), 252)

            // experience-from-screen, spelled like the education form's route, takes eight names
            // and none of the job-identifying ones.
            val expFormArgNames = arrayOf(
                "designation", "company", "fromYear", "toYear", "currentlyWorking",
                "isCurrentlyWorkingCheckBoxShow", "updateIndex", "experienceList"
            )
            val expFormRouteBuilder = StringBuilder("experience-from-screen")
            var expFormIndex = 0
            for (name in expFormArgNames) {
                expFormRouteBuilder.append("${if (expFormIndex == 0) "?" else "&"}$name={$name}")
                expFormIndex++
            }
            val expFormRoute = expFormRouteBuilder.toString()
            val expFormDesignation = f4.b_2(29).e as Mc.t_2
            expFormDesignation.f = stringType
            expFormDesignation.d = true
            val expFormDesignationArg = v3.e_2("designation", expFormDesignation.c())
            val expFormCompany = f4.b_2(29).e as Mc.t_2
            expFormCompany.f = stringType
            expFormCompany.d = true
            val expFormCompanyArg = v3.e_2("company", expFormCompany.c())
            val expFormFromYear = f4.b_2(29).e as Mc.t_2
            expFormFromYear.f = stringType
            expFormFromYear.d = true
            val expFormFromYearArg = v3.e_2("fromYear", expFormFromYear.c())
            val expFormToYear = f4.b_2(29).e as Mc.t_2
            expFormToYear.f = stringType
            expFormToYear.d = true
            val expFormToYearArg = v3.e_2("toYear", expFormToYear.c())
            // currentlyWorking and isCurrentlyWorkingCheckBoxShow are BoolType with H(false), and
            // updateIndex is IntType with H(-1). designation, company, fromYear, toYear and
            // experienceList are StringType with d = true.
            val expFormWorkingBuilder = f4.b_2(29)
            val expFormWorking = expFormWorkingBuilder.e as Mc.t_2
            expFormWorking.f = boolType
            expFormWorkingBuilder.H(false)
            val expFormWorkingArg = v3.e_2("currentlyWorking", expFormWorking.c())
            val expFormCheckBoxBuilder = f4.b_2(29)
            val expFormCheckBox = expFormCheckBoxBuilder.e as Mc.t_2
            expFormCheckBox.f = boolType
            expFormCheckBoxBuilder.H(false)
            val expFormCheckBoxArg = v3.e_2("isCurrentlyWorkingCheckBoxShow", expFormCheckBox.c())
            val expFormUpdateIndexBuilder = f4.b_2(29)
            val expFormUpdateIndex = expFormUpdateIndexBuilder.e as Mc.t_2
            expFormUpdateIndex.f = intType
            expFormUpdateIndexBuilder.H(-1)
            val expFormUpdateIndexArg = v3.e_2("updateIndex", expFormUpdateIndex.c())
            val expFormList = f4.b_2(29).e as Mc.t_2
            expFormList.f = stringType
            expFormList.d = true
            val expFormListArg = v3.e_2("experienceList", expFormList.c())
            val expFormArguments = bc.b_2.H(
                arrayOf(
                    expFormDesignationArg, expFormCompanyArg, expFormFromYearArg, expFormToYearArg, expFormWorkingArg,
                    expFormCheckBoxArg, expFormUpdateIndexArg, expFormListArg
                )
            )
            val expFormContent = app.mainscreen.FormRouteLambda(navController, 7)
            C0.c_2.i(jobGraph, expFormRoute, expFormArguments, null, h0.b_2(expFormContent, true, 1384450074), 252)

            // question-details takes ten names: the document-details set without
            // careerProProfileObject. Each name is set up as it is there.
            val qstArgNames = arrayOf(
                "jobName", "jobId", "jobType", "jobFlowObject", "jobFlowStepCount", "jobFlowCount",
                "jobDraftAt", "jobDraftData", "shouldDraftTraverse", "jobApplyObject"
            )
            val qstRouteBuilder = StringBuilder("question-details")
            var qstIndex = 0
            // With these names the route reads question-details?jobName={jobName}&jobId={jobId}
            // and goes on through &jobApplyObject={jobApplyObject}.
            for (name in qstArgNames) {
                qstRouteBuilder.append("${if (qstIndex == 0) "?" else "&"}$name={$name}")
                qstIndex++
            }
            val qstRoute = qstRouteBuilder.toString()
            val qstJobName = f4.b_2(29).e as Mc.t_2
            qstJobName.f = stringType
            qstJobName.d = false
            val qstJobNameArg = v3.e_2("jobName", qstJobName.c())
            val qstJobId = f4.b_2(29).e as Mc.t_2
            qstJobId.f = stringType
            qstJobId.d = false
            val qstJobIdArg = v3.e_2("jobId", qstJobId.c())
            val qstJobType = f4.b_2(29).e as Mc.t_2
            qstJobType.f = stringType
            qstJobType.d = false
            val qstJobTypeArg = v3.e_2("jobType", qstJobType.c())
            val qstFlowObject = f4.b_2(29).e as Mc.t_2
            qstFlowObject.f = stringType
            qstFlowObject.d = false
            val qstFlowObjectArg = v3.e_2("jobFlowObject", qstFlowObject.c())
            val qstStepCount = f4.b_2(29).e as Mc.t_2
            qstStepCount.f = intType
            val qstStepCountArg = v3.e_2("jobFlowStepCount", qstStepCount.c())
            val qstFlowCount = f4.b_2(29).e as Mc.t_2
            qstFlowCount.f = intType
            val qstFlowCountArg = v3.e_2("jobFlowCount", qstFlowCount.c())
            val qstDraftAtBuilder = f4.b_2(29)
            val qstDraftAt = qstDraftAtBuilder.e as Mc.t_2
            qstDraftAt.f = intType
            qstDraftAtBuilder.H(-1)
            val qstDraftAtArg = v3.e_2("jobDraftAt", qstDraftAt.c())
            val qstDraftData = f4.b_2(29).e as Mc.t_2
            qstDraftData.f = stringType
            qstDraftData.d = true
            val qstDraftDataArg = v3.e_2("jobDraftData", qstDraftData.c())
            val qstTraverseBuilder = f4.b_2(29)
            val qstTraverse = qstTraverseBuilder.e as Mc.t_2
            qstTraverse.f = boolType
            qstTraverseBuilder.H(false)
            val qstTraverseArg = v3.e_2("shouldDraftTraverse", qstTraverse.c())
            val qstApplyObject = f4.b_2(29).e as Mc.t_2
            qstApplyObject.f = stringType
            qstApplyObject.d = false
            val qstApplyObjectArg = v3.e_2("jobApplyObject", qstApplyObject.c())
            val qstArguments = bc.b_2.H(
                arrayOf(
                    qstJobNameArg, qstJobIdArg, qstJobTypeArg, qstFlowObjectArg, qstStepCountArg, qstFlowCountArg,
                    qstDraftAtArg, qstDraftDataArg, qstTraverseArg, qstApplyObjectArg
                )
            )
            // QuestionDetailsRoute, SubmissionDetailsRoute and AssessmentDetailsRoute come
            // straight from app.jobflow.ui. Each takes the controller and the dispatcher.
            val qstContent = app.jobflow.ui.QuestionDetailsRoute(navController, dispatcher)
            C0.c_2.i(jobGraph, qstRoute, qstArguments, null, h0.b_2(qstContent, true, -391625000), 252)

            // submission-details uses exactly the question-details names and settings. The prefix,
            // the content and the key number are the only differences.
            val subArgNames = arrayOf(
                "jobName", "jobId", "jobType", "jobFlowObject", "jobFlowStepCount", "jobFlowCount",
                "jobDraftAt", "jobDraftData", "shouldDraftTraverse", "jobApplyObject"
            )
            val subRouteBuilder = StringBuilder("submission-details")
            var subIndex = 0
            for (name in subArgNames) {
                subRouteBuilder.append("${if (subIndex == 0) "?" else "&"}$name={$name}")
                subIndex++
            }
            val subRoute = subRouteBuilder.toString()
            val subJobName = f4.b_2(29).e as Mc.t_2
            subJobName.f = stringType
            subJobName.d = false
            val subJobNameArg = v3.e_2("jobName", subJobName.c())
            val subJobId = f4.b_2(29).e as Mc.t_2
            subJobId.f = stringType
            subJobId.d = false
            val subJobIdArg = v3.e_2("jobId", subJobId.c())
            val subJobType = f4.b_2(29).e as Mc.t_2
            subJobType.f = stringType
            subJobType.d = false
            val subJobTypeArg = v3.e_2("jobType", subJobType.c())
            val subFlowObject = f4.b_2(29).e as Mc.t_2
            subFlowObject.f = stringType
            subFlowObject.d = false
            val subFlowObjectArg = v3.e_2("jobFlowObject", subFlowObject.c())
            val subStepCount = f4.b_2(29).e as Mc.t_2
            subStepCount.f = intType
            val subStepCountArg = v3.e_2("jobFlowStepCount", subStepCount.c())
            val subFlowCount = f4.b_2(29).e as Mc.t_2
            subFlowCount.f = intType
            val subFlowCountArg = v3.e_2("jobFlowCount", subFlowCount.c())
            val subDraftAtBuilder = f4.b_2(29)
            val subDraftAt = subDraftAtBuilder.e as Mc.t_2
            subDraftAt.f = intType
            subDraftAtBuilder.H(-1)
            val subDraftAtArg = v3.e_2("jobDraftAt", subDraftAt.c())
            val subDraftData = f4.b_2(29).e as Mc.t_2
            subDraftData.f = stringType
            subDraftData.d = true
            val subDraftDataArg = v3.e_2("jobDraftData", subDraftData.c())
            val subTraverseBuilder = f4.b_2(29)
            val subTraverse = subTraverseBuilder.e as Mc.t_2
            subTraverse.f = boolType
            subTraverseBuilder.H(false)
            val subTraverseArg = v3.e_2("shouldDraftTraverse", subTraverse.c())
            val subApplyObject = f4.b_2(29).e as Mc.t_2
            subApplyObject.f = stringType
            subApplyObject.d = false
            val subApplyObjectArg = v3.e_2("jobApplyObject", subApplyObject.c())
            val subArguments = bc.b_2.H(
                arrayOf(
                    subJobNameArg, subJobIdArg, subJobTypeArg, subFlowObjectArg, subStepCountArg, subFlowCountArg,
                    subDraftAtArg, subDraftDataArg, subTraverseArg, subApplyObjectArg
                )
            )
            val subContent = app.jobflow.ui.SubmissionDetailsRoute(navController, dispatcher)
            C0.c_2.i(jobGraph, subRoute, subArguments, null, h0.b_2(subContent, true, -1279662537), 252)

            // assessment-details takes seven names, with no jobDraftAt, jobDraftData or
            // shouldDraftTraverse. As a result, none of its arguments is given a value through H.
            val asmArgNames = arrayOf(
                "jobName", "jobId", "jobType", "jobFlowObject", "jobFlowStepCount", "jobFlowCount",
                "jobApplyObject"
            )
            // The builder starts empty and then appends the prefix. This gives the same string as
            // the StringBuilder("assessment-details") form used for the other routes.
            val asmRouteBuilder = StringBuilder()
            asmRouteBuilder.append("assessment-details")
            var asmIndex = 0
            for (name in asmArgNames) {
                asmRouteBuilder.append("${if (asmIndex == 0) "?" else "&"}$name={$name}")
                asmIndex++
            }
            val asmRoute = asmRouteBuilder.toString()
            val asmJobName = f4.b_2(29).e as Mc.t_2
            asmJobName.f = stringType
            asmJobName.d = false
            val asmJobNameArg = v3.e_2("jobName", asmJobName.c())
            val asmJobId = f4.b_2(29).e as Mc.t_2
            asmJobId.f = stringType
            asmJobId.d = false
            val asmJobIdArg = v3.e_2("jobId", asmJobId.c())
            val asmJobType = f4.b_2(29).e as Mc.t_2
            asmJobType.f = stringType
            asmJobType.d = false
            val asmJobTypeArg = v3.e_2("jobType", asmJobType.c())
            val asmFlowObject = f4.b_2(29).e as Mc.t_2
            asmFlowObject.f = stringType
            asmFlowObject.d = false
            val asmFlowObjectArg = v3.e_2("jobFlowObject", asmFlowObject.c())
            val asmStepCount = f4.b_2(29).e as Mc.t_2
            asmStepCount.f = intType
            val asmStepCountArg = v3.e_2("jobFlowStepCount", asmStepCount.c())
            val asmFlowCount = f4.b_2(29).e as Mc.t_2
            asmFlowCount.f = intType
            val asmFlowCountArg = v3.e_2("jobFlowCount", asmFlowCount.c())
            val asmApplyObject = f4.b_2(29).e as Mc.t_2
            asmApplyObject.f = stringType
            asmApplyObject.d = false
            val asmApplyObjectArg = v3.e_2("jobApplyObject", asmApplyObject.c())
            // Seven entries, matching asmArgNames in order.
            val asmArguments = bc.b_2.H(
                arrayOf(
                    asmJobNameArg, asmJobIdArg, asmJobTypeArg, asmFlowObjectArg, asmStepCountArg, asmFlowCountArg,
                    asmApplyObjectArg
                )
            )
            val asmContent = app.jobflow.ui.AssessmentDetailsRoute(navController, dispatcher)
            C0.c_2.i(jobGraph, asmRoute, asmArguments, null, h0.b_2(asmContent, true, 2127267222), 252)

            // All ten destinations are added before jobGraph.build() runs. The built graph is then
            // added to the outer builder's i.
            graphBuilder.i.add(jobGraph.build())
        }
