/*
 * Suspend task that fills in missing values on an Operation and then hands control to an
 * ActionButton. It chains two Emitters over the mocha dispatcher and gives a Listener operation a
 * retry strategy. It notifies the optional observer, then replaces a null outcome, key, ready,
 * cached or token value with a lookup that reads through those emitters.
 */
package reporting

import app.callbacks.AppUtils
import app.counselling.ui.ActionButton
import actions.CurrentUserUseCase
import app.env.EnvironmentSettingLookup
import app.screens2.Coroutines
import app.ui4.OtpComposeScreens
import tokens.resolveToken
import records.Record
import scopes.TaskScope
import session.SessionContext
import session.SessionStore
import providers.Dispatchers
import providers.Emitter
import operations.Fallback
import operations.Listener
import operations.Operation
import settings.SettingKeys

class SessionFlowCoroutine(context: SessionContext, platform: Operation, observer: ((Operation) -> Unit)?, processor: ActionButton, incoming: OtpComposeScreens) :
    suspend (TaskScope) -> Unit {
    private val session: SessionStore = context
    private val operation: Operation = platform
    private val observer: ((Operation) -> Unit)? = observer
    private val processor: ActionButton = processor
    private val incoming = incoming

    override suspend fun invoke(scope: TaskScope) {
        val networkScope = Dispatchers.mochaDispatcher
        val requestDataSender = Emitter(AwaitCoroutine(networkScope))
        // The second emitter reads from the first, so each lookup below goes through both
        // coroutines in turn.
        val responseValidator = Emitter(FetchResultCoroutine(requestDataSender))
        if (this.operation is Listener) {
            val strategy = CurrentUserUseCase.loadRetryStrategy(networkScope, responseValidator)
            (this.operation as Listener).onCourseLoaded(strategy)
        }

        this.observer?.invoke(this.operation)

        val response = this.operation.outcome()
        // A non-null outcome is kept, and only null triggers the fallback read. The setting read
        // must yield a Fallback, or the cast throws.
        this.operation.setOutcome(response ?: EnvironmentSettingLookup.readSetting(SettingKeys.fallback, networkScope) as Fallback)

        // The operation must also be a Record, or this cast throws ClassCastException.
        val record = this.operation as Record
        // the leading parameter of requestKey keeps its default value
        record.setKey(record.key() ?: Coroutines.requestKey(source = responseValidator))
        record.setReady(record.isReady() ?: AppUtils.useFipsEndpoint(Dispatchers.mochaDispatcher, responseValidator))
        record.setCached(record.isCached() ?: AppUtils.useDualstackEndpoint(Dispatchers.mochaDispatcher, responseValidator))
        record.setToken(record.token() ?: resolveToken(networkScope, responseValidator))

        // The incoming screens are attached before execute runs, and execute then receives them
        // together with both emitters.
        this.processor.attach(this.incoming)

        this.processor.execute(incoming, requestDataSender, responseValidator)
    }
}
