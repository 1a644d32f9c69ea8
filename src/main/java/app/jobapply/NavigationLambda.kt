/*
 * Turns an integer type into one navigation step on navigator. Most types cast p1 to
 * NavOptionsBuilder and call its a with navigator.j().k_2 and a DispatchLambda or PopUpToLambda
 * picked by the type. Type 1 stores an EducationModel as Gson JSON and then calls navigator.t().
 * Type 9 goes to "login_screen" when p1 is false. A p1 of the wrong kind for its branch throws
 * ClassCastException.
 */
package app.jobapply

import com.google.gson.Gson
import com.dorreren.usermanagement.data.model.request.EducationModel
import navigation.PopUpToLambda
import v3.NavOptionsBuilder
import v3.r_2
import v3.*

public class NavigationLambda(
    val navigator: r_2,
    val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> (p1 as NavOptionsBuilder).a(
                navigator.j().k_2, DispatchLambda(2)
            )
            1 -> {
                // The key "educationDetails" is the one JobFlowCheckLambda reads back and parses
                // into an EducationModel.
                val model = p1 as EducationModel
                navigator.l()?.b()?.d(Gson().toJson(model), "educationDetails")
                navigator.t()
            }

            2 -> (p1 as NavOptionsBuilder).a(
                navigator.j().k_2, DispatchLambda(8)
            )

            3 -> (p1 as NavOptionsBuilder).a(
                navigator.j().k_2, DispatchLambda(14)
            )

            4 -> (p1 as NavOptionsBuilder).a(
                navigator.j().k_2, DispatchLambda(19)
            )

            5 -> {
                (p1 as NavOptionsBuilder).a(
                    navigator.j().k_2, DispatchLambda(23)
                )
            }

            6 -> (p1 as NavOptionsBuilder).a(
                navigator.j().k_2, PopUpToLambda(4)
            )

            7 -> {
                (p1 as NavOptionsBuilder).a(
                    navigator.j().k_2, PopUpToLambda(7)
                )
            }

            8 -> {
                (p1 as NavOptionsBuilder).a(
                    navigator.j().k_2, PopUpToLambda(8)
                )
            }

            9 -> {
                if (!(p1 as Boolean)) {
                    // Type 10 has no branch of its own, so this nested lambda takes the else
                    // branch with PopUpToLambda(10), as does any other unlisted type.
                    navigator.q("login_screen", NavigationLambda(navigator, 10))
                }
            }

            else -> (p1 as NavOptionsBuilder).a(
                navigator.j().k_2, PopUpToLambda(10)
            )

        }
    }

}
