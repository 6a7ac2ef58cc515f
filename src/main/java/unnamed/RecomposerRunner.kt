/*
 * Runs one coroutine body in four ways chosen by variant: it loads a value and publishes loading,
 * source and result states; runs a recompose engine's loop while that engine is registered as
 * running; turns snapshot changes into distinct emitted values; or scrolls a draggable node
 * through a stream of drag events. invoke calls create to copy the captured values into a fresh
 * instance and then starts it with invokeSuspend. Each variant reuses the same untyped fields for
 * its own values and sets label before any call that may suspend, so a resume can rebuild its
 * locals from those fields.
 */
package unnamed

import kotlinx.coroutines.Job
import java.lang.invoke.VarHandle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

/**
 * Suspend lambda whose work depends on [variant]: 0 loads a value into states,
 * 1 runs the recompose engine, 2 emits snapshot-derived values, 3 dispatches drag events.
 */
class RecomposerRunner : LambdaContinuation, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine; 0 means a fresh start, and a value the running variant
     * does not expect leads to the illegal-resume error.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    val variant: Int

    /**
     * Holds the loader in variant 0; variants 1, 2 and 3 store their observer handle, observation
     * holder or event reference here before suspending.
     */
    @JvmField
    var resource: Any? = null

    /**
     * Holds the value source in variant 0, the receiver scope that create stores in variants 1 and
     * 3 (replaced by the run job in variant 1), and the channel in variant 2.
     */
    @JvmField
    var job: Any? = null

    /**
     * Holds the loading state, engine or draggable node, and in variant 2 the last emitted value
     * across suspensions.
     */
    @JvmField
    var schedulerEffectCoroutine: Any? = null

    /**
     * Holds the value state, recompose task or scroll logic; in variant 2 create stores the
     * collector here.
     */
    @JvmField
    var awaitWorkAvailable: Any? = null

    /**
     * Third captured value, never reassigned: the result state, apply target, value reader or drag
     * event reference.
     */
    @JvmField
    val continuation: Any?

    constructor(
        loader: Function1<Any?, Any?>,
        valueSource: Function0<Any?>,
        loadingState: MutableState,
        valueState: MutableState,
        resultState: MutableState,
        completion: Continuation<Any?>
    ) : super(2, completion) {
        // Slots are filled in the order that the variant 0 branch of invokeSuspend reads them
        // back; arity 2 matches invoke's receiver and completion.
        variant = 0
        resource = loader
        job = valueSource
        schedulerEffectCoroutine = loadingState
        awaitWorkAvailable = valueState
        continuation = resultState
    }

    constructor(reader: ValueReader, completion: Continuation<Any?>) : super(2, completion) {
        variant = 2
        continuation = reader
    }

    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>, variant: Int) : super(2, completion) {
        this.variant = variant
        schedulerEffectCoroutine = first
        awaitWorkAvailable = second
        continuation = third
    }

    /**
     * Body of variant 2. On first entry it registers an apply observer, creates a channel, reads
     * through the reader and emits that value; each element then received triggers a new read,
     * emitted only when Checks.areEqual says it differs from the last one. Resume point 1
     * follows the first emit, 2 the wait on the channel, 3 a later emit. Apart from the
     * illegal-resume branch it leaves only by suspending or by throwing, and every exception
     * inside the try disposes the manager first.
     */
    private fun collectChanges(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val resumedAt = label
        val collector: Collector
        val holder: ObservationHolder
        val channel: ReceiveQueue
        var last: Any?
        when (resumedAt) {
            0 -> {
                // A failure delivered on first start is rethrown here, outside the try, before any
                // observer exists that would need disposing.
                ResultFactory.throwOnFailure(result)
                collector = awaitWorkAvailable as Collector
                holder = ObservationHolder(26)
                // Callback and state are linked to each other; each storeStoreFence keeps the
                // preceding field writes ahead of the store that publishes the object.
                val state = ApplyObserverState(1)
                val callback = ChangeCallback(1)
                callback.owner = state
                VarHandle.storeStoreFence()
                state.callback = callback
                val observer = SnapshotObserver(16)
                observer.target = state
                VarHandle.storeStoreFence()
                // The global snapshot is advanced before the observer is added; the list is
                // replaced with Lists.plus under SnapshotRegistry.lock, so such appends run one at
                // a time.
                SnapshotRegistry.advanceGlobal(SnapshotRegistry.noOpAction)
                synchronized(SnapshotRegistry.lock) {
                    SnapshotRegistry.applyObservers = Lists.plus(SnapshotRegistry.applyObservers, observer)
                }
                val handle = ObserverHandle()
                handle.observer = observer
                VarHandle.storeStoreFence()
                state.handle = handle
                VarHandle.storeStoreFence()
                holder.manager = state
                // Passed to every holder.read and awaited with receive; only the arrival of an
                // element matters, and its value is not used.
                channel = Channels.create(1, 6, null)
                last = null
            }
            1, 2, 3 -> {
                last = schedulerEffectCoroutine
                channel = job as ReceiveQueue
                holder = resource as ObservationHolder
                collector = awaitWorkAvailable as Collector
            }
            else -> {
                Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            if (resumedAt == 0) {
                last = holder.read(channel, continuation as ValueReader)
                // Locals are saved into the fields before emit, because a suspended emit comes
                // back through invokeSuspend with fresh locals.
                awaitWorkAvailable = collector
                resource = holder
                job = channel
                schedulerEffectCoroutine = last
                label = 1
                if (collector.emit(last, this) === suspended) {
                    return suspended
                }
            } else {
                // For resume points 1 to 3 a failed result throws inside the try, so cancellation
                // also disposes the manager.
                ResultFactory.throwOnFailure(result)
            }
            // Label 2 resumes right after a change was received.
            if (resumedAt != 2) {
                awaitWorkAvailable = collector
                resource = holder
                job = channel
                schedulerEffectCoroutine = last
                label = 2
                if (channel.receive(this) === suspended) {
                    return suspended
                }
            }
            // Example: last is 5 and a change arrives; a read of 5 emits nothing and the loop
            // waits again, while a read of 6 is emitted and becomes last. As long as receive
            // returns without suspending, reading continues here.
            do {
                val next = holder.read(channel, continuation as ValueReader)
                if (!Checks.areEqual(next, last)) {
                    awaitWorkAvailable = collector
                    resource = holder
                    job = channel
                    schedulerEffectCoroutine = next
                    label = 3
                    if (collector.emit(next, this) === suspended) {
                        return suspended
                    }
                    // Reached only when emit did not suspend; after a suspending emit, last is
                    // restored from schedulerEffectCoroutine, which already holds next.
                    last = next
                }
                awaitWorkAvailable = collector
                resource = holder
                job = channel
                schedulerEffectCoroutine = last
                label = 2
            } while (channel.receive(this) !== suspended)
            return suspended
        } catch (error: Throwable) {
            val manager = holder.manager as ObserverManager?
            if (manager != null) {
                manager.unsubscribe(channel)
            }
            val current = holder.manager as ObserverManager?
            if (current == null) {
                // holder.manager is read again after unsubscribe; if it is null by then,
                // illegalState is reported instead of calling dispose.
                Preconditions.fail("Called dispose on a manager that has been disposed of")
            }
            current!!.dispose()
            holder.manager = null
            throw error
        }
    }

    /**
     * p1 is the receiver and p2 the completion; each call starts a fresh copy made by create, so
     * the captured lambda can run more than once without shared state.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (variant) {
            0 -> return (create(p2 as Continuation<Any?>, p1 as Scope) as RecomposerRunner).invokeSuspend(unit)
            1 -> return (create(p2 as Continuation<Any?>, p1 as Scope) as RecomposerRunner).invokeSuspend(unit)
            2 -> {
                (create(p2 as Continuation<Any?>, p1 as Collector) as RecomposerRunner).invokeSuspend(unit)
                return COROUTINE_SUSPENDED
            }
            else -> return (create(p2 as Continuation<Any?>, p1 as ScrollScope) as RecomposerRunner).invokeSuspend(unit)
        }
    }

    /**
     * The new instance starts at label 0; value, the receiver, goes into job for variants 1 and 3,
     * into awaitWorkAvailable as the collector for variant 2, and is ignored by variant 0.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val captured = continuation
        when (variant) {
            0 -> return RecomposerRunner(
                resource as Function1<Any?, Any?>,
                job as Function0<Any?>,
                schedulerEffectCoroutine as MutableState,
                awaitWorkAvailable as MutableState,
                captured as MutableState,
                completion
            )
            1 -> {
                val runner = RecomposerRunner(
                    schedulerEffectCoroutine as RecomposeEngine,
                    awaitWorkAvailable as RecomposeTask,
                    captured as ApplyTarget,
                    completion,
                    1
                )
                runner.job = value
                return runner
            }
            2 -> {
                val runner = RecomposerRunner(captured as ValueReader, completion)
                runner.awaitWorkAvailable = value
                return runner
            }
            else -> {
                val runner = RecomposerRunner(
                    schedulerEffectCoroutine as DraggableNode,
                    awaitWorkAvailable as ScrollLogic,
                    captured as Ref.ObjectRef<Any?>,
                    completion,
                    3
                )
                runner.job = value
                return runner
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            // Sets loading to true and awaits the loader, then writes the source's current value,
            // clears loading and stores the outcome's value unless it is a NoValueOutcome, in
            // which case the result state keeps what it had.
            0 -> {
                val loadingState = schedulerEffectCoroutine as MutableState
                val suspended = COROUTINE_SUSPENDED
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultFactory.throwOnFailure(result)
                    value = result
                } else {
                    ResultFactory.throwOnFailure(result)
                    loadingState.setValue(true)
                    val loader = resource as Function1<Any?, Any?>
                    label = 1
                    value = loader.invoke(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val loaded = value as Outcome
                (awaitWorkAvailable as MutableState).setValue((job as Function0<Any?>).invoke())
                loadingState.setValue(false)
                if (loaded !is NoValueOutcome) {
                    (continuation as MutableState).setValue(loaded.value())
                }
                return Unit
            }
            // Claims the engine for this job, registers an apply observer and the engine's running
            // entry, invalidates tracked scopes and runs the task in a child coroutine scope.
            // Whether that scope completes, resumes or throws, the observer is disposed, the
            // engine released and its entry removed before any failure is rethrown.
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                val runJob: Job
                val handle: ObserverHandle
                var failure: Throwable? = null
                if (label == 0) {
                    ResultFactory.throwOnFailure(result)
                    runJob = ContextUtils.jobOf((job as Scope).context())
                    val engine = schedulerEffectCoroutine as RecomposeEngine
                    // Under stateLock a recorded close cause is rethrown first, then a state at or
                    // below ShuttingDown, then an existing runner is refused; all three throw
                    // before anything is registered, so no cleanup is owed.
                    synchronized(engine.stateLock) {
                        val cause = engine.closeCause
                        if (cause != null) {
                            throw cause
                        }
                        if ((engine.stateFlow.getValue() as EngineState).compareTo(EngineState.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (engine.runnerJob != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        engine.runnerJob = runJob
                        if (engine.pendingContinuation() != null) {
                            Preconditions.fail("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    val observer = SnapshotObserver(12)
                    observer.target = schedulerEffectCoroutine as RecomposeEngine
                    VarHandle.storeStoreFence()
                    SnapshotRegistry.advanceGlobal(SnapshotRegistry.noOpAction)
                    synchronized(SnapshotRegistry.lock) {
                        SnapshotRegistry.applyObservers = Lists.plus(SnapshotRegistry.applyObservers, observer)
                    }
                    handle = ObserverHandle()
                    handle.observer = observer
                    VarHandle.storeStoreFence()
                    val info = (schedulerEffectCoroutine as RecomposeEngine).info
                    // Appends this engine's info to the shared linked set of running engines.
                    var running: AtomicState
                    var current: LinkedSet
                    var updated: LinkedSet
                    // The new set is built from the value read and installed with compareAndSet,
                    // retrying on a lost race; the loop also ends when info is already present,
                    // since updated is then the same object. Example: with a and b stored, adding
                    // c gives b the links (a, c), gives c (b, END) and makes c last, while a stays
                    // first.
                    do {
                        running = RecomposeEngine.runningEngines
                        current = running.getValue() as LinkedSet
                        val end = Markers.END
                        val links = current.links
                        if (links.containsKey(info)) {
                            updated = current
                        } else if (current.isEmpty()) {
                            val added = links.put(info, Links(end, end))
                            updated = LinkedSet(info, info, added)
                        } else {
                            val tail = current.last
                            val tailLinks = links.get(tail) as Links
                            val added = links.put(tail, Links(tailLinks.previous, info)).put(info, Links(tail, end))
                            updated = LinkedSet(current.first, info, added)
                        }
                    } while (current !== updated && !running.compareAndSet(current, updated))
                    try {
                        val owner = schedulerEffectCoroutine as RecomposeEngine
                        val compositions = synchronized(owner.stateLock) {
                            owner.knownCompositions()
                        }
                        val size = compositions.size
                        for (index in 0 until size) {
                            for (entry in (compositions.get(index) as TrackedComposition).table.entries) {
                                val scope = if (entry is RecomposeScopeEntry) entry else null
                                if (scope != null) {
                                    val composition = scope.owner
                                    if (composition != null) {
                                        composition.invalidate(scope, null)
                                    }
                                }
                            }
                        }
                        val block = ScopedBlock(awaitWorkAvailable as RecomposeTask, continuation as ApplyTarget, null, 9)
                        // The run job and handle are saved for resume point 1, which needs them
                        // for cleanup.
                        this.job = runJob
                        this.resource = handle
                        label = 1
                        if (Scopes.coroutineScope(block, this) === suspended) {
                            return suspended
                        }
                    } catch (error: Throwable) {
                        failure = error
                    }
                } else {
                    if (label != 1) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    handle = resource as ObserverHandle
                    runJob = job as Job
                    try {
                        // A failed resume is kept in failure instead of thrown, so the cleanup
                        // below still runs.
                        ResultFactory.throwOnFailure(result)
                    } catch (error: Throwable) {
                        failure = error
                    }
                }
                // runnerJob is cleared only if it is still this run's job; another job's claim is
                // left untouched.
                handle.dispose()
                val engine = schedulerEffectCoroutine as RecomposeEngine
                synchronized(engine.stateLock) {
                    if (engine.runnerJob === runJob) {
                        engine.runnerJob = null
                    }
                    if (engine.pendingContinuation() != null) {
                        Preconditions.fail("called outside of runRecomposeAndApplyChanges")
                    }
                }
                EngineInfo.removeRunning(engine.info)
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
            2 -> return collectChanges(result)
            else -> {
                // Applies the current drag delta and stops when the event is final; otherwise it
                // waits on node.events. Each received event replaces the one in eventRef, feeds
                // both velocity trackers, is merged with at most one pending event and is applied
                // the same way.
                val logic = awaitWorkAvailable as ScrollLogic
                val eventRef = continuation as Ref.ObjectRef<Any?>
                val node = schedulerEffectCoroutine as DraggableNode
                val suspended = COROUTINE_SUSPENDED
                var received: Any?
                var target: Ref.ObjectRef<Any?>
                val scope: ScrollScope
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = resource as Ref.ObjectRef<Any?>
                    scope = job as ScrollScope
                    ResultFactory.throwOnFailure(result)
                    received = result
                } else {
                    ResultFactory.throwOnFailure(result)
                    scope = job as ScrollScope
                    // The delta is taken along the logic's axis, turned back into an offset by the
                    // node's logic, reversed if needed and passed to scrollBy, and the scrolled
                    // amount is taken along the axis again and consumed.
                    val delta = logic.toFloat(logic.alongAxis((eventRef.element as DragEvent).delta))
                    val nodeLogic = node.scrollLogic
                    nodeLogic.consume(nodeLogic.alongAxis(scope.scrollBy(1, nodeLogic.reverseIfNeeded(nodeLogic.toOffset(delta)))))
                    if ((eventRef.element as DragEvent).isFinal) {
                        return Unit
                    }
                    val events = node.events
                    job = scope
                    resource = eventRef
                    label = 1
                    // label, scope and the reference are saved so a suspended receive resumes in
                    // the loop with the event in result.
                    received = Scopes.coroutineScope(ReceiveBlock(events, null, 14), this)
                    if (received === suspended) {
                        return suspended
                    }
                    target = eventRef
                }
                while (true) {
                    target.element = received
                    val event = eventRef.element as DragEvent
                    val trackers = node.velocityTrackers
                    val uptime = event.uptime
                    val delta = event.delta
                    // The packed delta holds the x bits in the high word and the y bits in the low word.
                    (trackers.xTracker as AxisVelocityTracker).addDataPoint(uptime, Float.fromBits((delta shr 32).toInt()))
                    (trackers.yTracker as AxisVelocityTracker).addDataPoint(uptime, Float.fromBits((delta and 0xffffffffL).toInt()))
                    // Only one pending event is drained per received event; plus combines it with
                    // the current one so a single scrollBy covers both.
                    val pending = DraggableNode.pollEvent(node.events)
                    if (pending != null) {
                        val pendingTrackers = node.velocityTrackers
                        val pendingUptime = pending.uptime
                        val pendingDelta = pending.delta
                        (pendingTrackers.xTracker as AxisVelocityTracker).addDataPoint(pendingUptime, Float.fromBits((pendingDelta shr 32).toInt()))
                        (pendingTrackers.yTracker as AxisVelocityTracker).addDataPoint(pendingUptime, Float.fromBits((pendingDelta and 0xffffffffL).toInt()))
                        eventRef.element = (eventRef.element as DragEvent).plus(pending)
                    }
                    val step = logic.toFloat(logic.alongAxis((eventRef.element as DragEvent).delta))
                    val nodeLogic = node.scrollLogic
                    nodeLogic.consume(nodeLogic.alongAxis(scope.scrollBy(1, nodeLogic.reverseIfNeeded(nodeLogic.toOffset(step)))))
                    if ((eventRef.element as DragEvent).isFinal) {
                        return Unit
                    }
                    val events = node.events
                    job = scope
                    resource = eventRef
                    label = 1
                    received = Scopes.coroutineScope(ReceiveBlock(events, null, 14), this)
                    if (received === suspended) {
                        return suspended
                    }
                    target = eventRef
                }
            }
        }
    }
}
