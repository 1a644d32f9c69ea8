package g5

import Z.*
import S6.*
import app.ui.DispatchLambda
import v3.D_2
import v3.G_2
import v3.X_2
import v3.a
import v3.g
import v3.i

// The job graph's document-details destination, moved out of
// DecoderBaseJobGraph.kt (every line kept) until its route content compiles: JobDraftFlowComposable
// shows a screen still out of the build (app/jobapply/JobApplyScreensKt.kt).
typealias DocumentDetailsRoute = app.jobflow.ui.JobDraftFlowComposable

        fun DecoderBase.Companion.addJobApplicationRestDestinations(jobGraph: G_2, navController: v3.r_2, dispatcher: DispatchLambda?, stringType: X_2, boolType: X_2, intType: X_2) {

            val docArgNames = arrayOf(
                "jobName", "jobId", "jobType", "jobFlowObject", "careerProProfileObject", "jobFlowStepCount",
                "jobFlowCount", "jobDraftAt", "jobDraftData", "shouldDraftTraverse", "jobApplyObject"
            )
            val docRouteBuilder = StringBuilder("document-details")
            var docIndex = 0
            for (name in docArgNames) {
                docRouteBuilder.append("${if (docIndex == 0) "?" else "&"}$name={$name}")
                docIndex++
            }
            val docRoute = docRouteBuilder.toString()
            val docJobName = f4.b_2(29).e as Mc.t_2
            docJobName.f = stringType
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
            val docContent = DocumentDetailsRoute(navController, dispatcher)
            C0.c_2.i(jobGraph, docRoute, docArguments, null, h0.b_2(docContent, true, 496412537), 252)

        }
