/*
 * Runs one of many small deferred actions as a Runnable, choosing the action by the integer kind
 * and casting the single target to the type that action needs. Most kinds forward to one call on
 * the target. The larger branches finish a side sheet settle step, start a delegate worker once
 * its constraints are checked, diff semantics snapshots to send content capture updates, and hand
 * captured data to a sink under a semaphore. Kind 6 builds another TaskRunner of kind 7 around its
 * listening job, so one branch schedules another through this same class.
 */
package app.tasks

import platform.SemanticsNodeSnapshot

import sheet.PlatformFormUIStateHolder

import semantics.FormSubmitUseCase
import semantics.PropertyKey

import work.ClickableCard
import work.FailureResult
import work.LogManager
import work.RetryResult

import workimpl.EducationCriteriaItem

import android.util.Log

import androidx.work.impl.workers.ConstraintTrackingWorker

import collections.ListHelpers

import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout

import screen.FilteredWebinarLoadContinuationImpl
import screen.BaseRowData
import screen.ScreenEvent

import dropdown.DoubleTapGuard
import dropdown.ToggleDelegate

import futures.CancelledState

import coroutines.TaskJob

import capture.CaptureSession
import capture.RenderJob

import contentcapture.ContentCaptureTracker

import pages.PageController

import drawing.DrawingAnimator
import drawing.DrawingLayer
import drawing.DrawingView

import media.MediaSessionHost
import media.StateEvent

import workers.WorkerTags

import constraints.WorkConstraintsChecker

import tracking.ConstraintListening

import executors.SimpleExecutor

import listeners.DelegateCallback

import strings.Strings

import text.StyledText

import semanticsutil.PropertyLookup

/**
 * The pair must match: each branch casts target with as, so a target of the wrong type, or null,
 * fails at the cast instead of being skipped.
 */
class TaskRunner(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val holder = target as PlatformFormUIStateHolder
                // The flag is cleared before anything else, on every path through this branch.
                // While continueSettling reports more motion, settleTo runs again toward the same
                // targetState. Otherwise behavior.r gets that state only when behavior.h equals 2;
                // for any other value of h the branch ends after clearing the flag.
                holder.settling = false
                val behavior = holder.behavior as SideSheetBehavior<*>
                val dragHelper = behavior.i
                if (dragHelper != null && dragHelper.continueSettling()) {
                    holder.settleTo(holder.targetState)
                } else if (behavior.h == 2) {
                    behavior.r(holder.targetState)
                }
            }
            1 -> FilteredWebinarLoadContinuationImpl.update(target as FilteredWebinarLoadContinuationImpl)
            2 -> {
                val row = target as BaseRowData
                val matches = ScreenEvent.matches(row.value)
                row.listener.onResult(matches)
            }
            3 -> (target as ToggleDelegate).setActive(true)
            4 -> {
                val doubleTapGuard = target as DoubleTapGuard
                // The popup state is read once, so setPopupState and the stored popupShowing field
                // get the same snapshot, even if the popup changes during the calls.
                val popupShowing = doubleTapGuard.autoCompleteView.isPopupShowing
                doubleTapGuard.setPopupState(popupShowing)
                doubleTapGuard.popupShowing = popupShowing
            }
            5 -> (target as TextInputLayout).g.requestLayout()
            6 -> {
                val worker = target as ConstraintTrackingWorker
                // An outcome that is already a CancelledState ends the branch at once: no delegate
                // is created, nothing is logged and no result is set.
                if (worker.k.value !is CancelledState) {
                    val className = worker.e.b.getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                    val logger = LogManager.get()
                    // A null or empty class name, for example "", skips creation and goes to the
                    // final else, which logs an error and sets FailureResult.
                    if (className != null && className.length != 0) {
                        val workerCreator = worker.e.e
                        val context = worker.d
                        val params = worker.h
                        // createWorker may return null, for example for an unknown class name;
                        // that case is logged and set to FailureResult.
                        worker.l = workerCreator.createWorker(context, className, params)
                        if (worker.l == null) {
                            logger.debug(WorkerTags.TAG, "No worker to delegate to.")
                            worker.k.set(FailureResult())
                        } else {
                            val workManager = EducationCriteriaItem.getInstance(worker.d)
                            val workSpecStore = workManager.database.workSpecDao()
                            val id = worker.e.a.toString()
                            val workSpec = workSpecStore.getWorkSpec(id)
                            // With no stored spec for this id, the run sets FailureResult before
                            // any listening starts, so no kind 7 cancel task is registered.
                            if (workSpec == null) {
                                worker.k.set(FailureResult())
                            } else {
                                val trackers = workManager.trackers
                                val checker = WorkConstraintsChecker(trackers)
                                val dispatcher = workManager.taskExecutor.dispatcher
                                val job = ConstraintListening.listen(checker, workSpec, dispatcher, worker)
                                // Stop listening for constraint changes once the result is settled
                                worker.k.addListener(TaskRunner(job, 7), SimpleExecutor(1))
                                // allMet is checked once, here, after listening has started. When
                                // it is true the delegate is started and the outcome of its start
                                // future is handed to a DelegateCallback of kind 18.
                                if (checker.allMet(workSpec)) {
                                    logger.debug(WorkerTags.TAG, "Constraints met for delegate $className")
                                    try {
                                        val delegate = worker.l!!
                                        val startFuture = delegate.start()
                                        startFuture.addListener(DelegateCallback(18, worker, startFuture), worker.e.c)
                                    } catch (e: Throwable) {
                                        val tag = WorkerTags.TAG
                                        val message = Strings.concat("Delegated worker ", className,
                                                " threw exception in startWork.")
                                        // 3 is Log.DEBUG
                                        if (logger.level <= 3) {
                                            Log.d(tag, message, e)
                                        }
                                        synchronized(worker.i) {
                                            if (worker.j) {
                                                logger.debug(tag, "Constraints were unmet, Retrying.")
                                                worker.k.set(RetryResult())
                                            } else {
                                                worker.k.set(FailureResult())
                                            }
                                        }
                                    }
                                } else {
                                    // Unmet constraints set RetryResult, but the listening job
                                    // stays registered and is cancelled later by the kind 7 task.
                                    logger.debug(WorkerTags.TAG, "Constraints not met for delegate $className. Requesting retry.")
                                    worker.k.set(RetryResult())
                                }
                            }
                        }
                    } else {
                        logger.error(WorkerTags.TAG, "No worker to delegate to.")
                        worker.k.set(FailureResult())
                    }
                }
            }
            // Kind 7 is the task that kind 6 registers, and it cancels that TaskJob with a null
            // cause.
            7 -> (target as TaskJob).cancel(null)
            8 -> {
                val tracker = target as ContentCaptureTracker
                // When the tracker is inactive, the whole pass is skipped and pendingCheck is not
                // cleared.
                if (tracker.isActive()) {
                    val view = tracker.view
                    view.refresh(true)
                    // Both calls compare the fresh root against previousRoot before the snapshots
                    // are replaced further down, so they see the last pass's tree.
                    tracker.sendStructureChanges(view.semanticsOwner.rootNode(), tracker.previousRoot)
                    tracker.checkSemanticsChanges(view.semanticsOwner.rootNode(), tracker.previousRoot)
                    val currentNodes = tracker.currentNodes()
                    val previousNodes = tracker.previousNodes
                    // Send text updates for nodes that are new or whose text changed since the last snapshot
                    currentNodes.forEachKey { key ->
                        val previous = previousNodes[key]
                        val node = currentNodes[key]?.node ?: ClickableCard.fail("no value for specified key")
                        val id = node.id
                        val config = node.config
                        // A node with no snapshot from the last pass is new, so each entry under
                        // the text key sends the first item of that text list as an update.
                        if (previous == null) {
                            for (entry in config) {
                                val textKey = FormSubmitUseCase.text
                                if (entry.key == textKey) {
                                    val list = config.props[textKey] as List<*>?
                                    tracker.sendTextUpdate(id, (if (list != null) ListHelpers.firstItem(list) as StyledText? else null).toString())
                                }
                            }
                        } else {
                            for (entry in config) {
                                val propertyKey = entry.key as PropertyKey
                                val textKey = FormSubmitUseCase.text
                                if (propertyKey == textKey) {
                                    val previousList = PropertyLookup.getOrNull(previous.config, textKey) as List<*>?
                                    val previousText: StyledText?
                                    if (previousList != null) {
                                        previousText = ListHelpers.firstItem(previousList) as StyledText?
                                    } else {
                                        previousText = null
                                    }
                                    val currentList = config.props[textKey] as List<*>?
                                    val currentText: StyledText?
                                    if (currentList != null) {
                                        currentText = ListHelpers.firstItem(currentList) as StyledText?
                                    } else {
                                        currentText = null
                                    }
                                    // Only a change in the first text item is sent. For example,
                                    // "Hi" before and "Hi!" now sends "Hi!", while the same text
                                    // on both sides sends nothing.
                                    if (previousText != currentText) {
                                        tracker.sendTextUpdate(id, currentText.toString())
                                    }
                                }
                            }
                        }
                    }
                    // The map is cleared and refilled from the current nodes, so the next pass
                    // compares against this one and nodes that have gone do not stay in it.
                    previousNodes.clear()
                    tracker.currentNodes().forEach { key, value ->
                        val nodes = tracker.currentNodes()
                        previousNodes[key] = SemanticsNodeSnapshot(value.node, nodes)
                    }
                    val root = view.semanticsOwner.rootNode()
                    val nodes = tracker.currentNodes()
                    tracker.previousRoot = SemanticsNodeSnapshot(root, nodes)
                    // The check is marked done only after both snapshots have been replaced.
                    tracker.pendingCheck = false
                }
            }
            9 -> (target as PageController).reload()
            10 -> (target as DrawingAnimator).setRunning(false)
            11 -> (target as DrawingLayer).refresh()
            12 -> (target as DrawingView).invalidate()
            13 -> {
                val session = target as CaptureSession
                val semaphore = session.lock
                val sink = session.sink
                // With no sink there is nothing to deliver, so the semaphore is never touched.
                if (sink != null) {
                    try {
                        semaphore.acquire()
                    } catch (e: InterruptedException) {
                        // The permit was never taken, so the branch restores the interrupt flag
                        // and returns without releasing.
                        Thread.currentThread().interrupt()
                        return
                    }
                    // The read and the delivery both run while the permit is held; finally gives
                    // the permit back even when an exception leaves the block.
                    try {
                        sink.deliver(session.source.read())
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                    } finally {
                        semaphore.release()
                    }
                }
            }
            14 -> (target as RenderJob).execute()
            else -> {
                // Every kind not matched above, including negative numbers and anything above 14,
                // is treated as a MediaSessionHost. It dispatches the current state with code 1028
                // and then notifies changeNotifier.
                val host = target as MediaSessionHost
                val state = host.currentState()
                host.dispatch(state, 1028, StateEvent(state))
                host.changeNotifier.notifyChanged()
            }
        }
    }
}
