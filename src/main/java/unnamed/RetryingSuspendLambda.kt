/*
 * Runs one of two suspendable loops over an ObservedValue, chosen by kind and driven by repeated
 * calls to p. g builds a fresh instance through n, which copies primary and secondary with the
 * casts for that kind and stores the ObservedValue in savedResult, then starts p on it. Before
 * each suspending call p writes label and savedResult, and on resume it reads them back, so the
 * branch that stopped is entered again with the same value. Kind 0 alternates between calling
 * secondary as a block and calling Delays.awaitRelease. Kind 1 reads pointer changes through
 * awaitEvent and writes its outcome into the ResultHolder held in secondary.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation

import java.util.concurrent.CancellationException

// kind 0 repeats the block while the context is active; kind 1 waits until the pointers are released or cancelled.
class RetryingSuspendLambda(
  @JvmField val primary: Any?,
  @JvmField val secondary: Any?,
  completion: Continuation<Any?>?,
  @JvmField val kind: Byte
) : BaseContinuationImpl(completion), OneArgSuspendBlock {

  // Resume point of the hand-written state machine in p.
  @JvmField var label: Byte = 0
  /**
   * Carries the ObservedValue across suspensions: n sets it, and each branch of p stores it again
   * before a suspending call; p casts it back on every entry, including label 0, so it must always
   * hold an ObservedValue.
   */
  @JvmField var savedResult: Any? = null

    /**
     * Both kind branches do the same thing. p1 must be an ObservedValue and p2 the completion, or
     * the casts throw. A new instance from n is started with p, and whatever p returns is passed
     * up, whether the Unit value or the COROUTINE_SUSPENDED value.
     */
    override fun g(p1: Any?, p2: Any?): Any? {
        val a = Unit

        val gm: ObservedValue = p1 as ObservedValue
        val az1: Continuation<Any?> = p2 as Continuation<Any?>
        return when (kind.toInt()) {
            0 -> (
                n(az1, gm) as RetryingSuspendLambda
                ).p(a)

            else -> (
                n(az1, gm) as RetryingSuspendLambda
                ).p(a)
        }
    }

    /**
     * Primary and secondary are cast to CoroutineScope and OneArgSuspendBlock for kind 0, or to PointerEventPass and ResultHolder for any
     * other kind, so a mismatched argument fails here with a ClassCastException rather than later
     * in p; every kind besides 0 becomes kind 1.
     */
    override fun n(
        completion: Continuation<Any?>, j: Any?
    ): Continuation<Any?> = when (kind.toInt()) {
        0 -> {
            RetryingSuspendLambda(primary as CoroutineScope, secondary as OneArgSuspendBlock,
                completion, 0
            ).also { it.savedResult = j }
        }

        else -> {
            RetryingSuspendLambda(primary as PointerEventPass, secondary as ResultHolder,
                completion, 1
            ).also { it.savedResult = j }
        }
    }

    /**
     * Returns the COROUTINE_SUSPENDED value whenever a called suspend function does, leaving label
     * and savedResult ready for the next resume. It returns the Unit value when a loop finishes,
     * and null after Checks.fail for an unknown label.
     */
    override fun p(
        `$result`: Any?
    ): Any? {
        val a: Any = Unit
        val mv = PointerEventPass.Final
        val sz1 = SuspendResults.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val iz1 = primary as CoroutineScope
                val i: Byte = label
                val j: ObservedValue
                var e: CancellationException? = null
                var i1 = 0
                // Maps the resume point to the next loop step i1. Label 0 is the first run and
                // starts with the block, label 1 follows a finished block and moves on to waiting,
                // and label 2 follows a finished wait and returns to the block. For labels 1 and
                // 2, a CancellationException carried in $result is kept in e and sets i1 to 0.
                if (i != 0.toByte()) {
                    if (i != 1.toByte()) {
                        if (i != 2.toByte()) {
                            if (i != 3.toByte()) {
                                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            // Label 3 resumes after the wait that follows a caught cancellation; a
                            // failure delivered here is not caught and propagates out of p.
                            j = savedResult as ObservedValue
                            Errors.rethrowFailure(`$result`)
                            i1 = 1
                        } else {
                            j = savedResult as ObservedValue
                            try {
                                Errors.rethrowFailure(`$result`)
                                i1 = 1
                            } catch (ex: CancellationException) {
                                e = ex
                                i1 = 0
                            }
                        }
                    } else {
                        j = savedResult as ObservedValue
                        try {
                            Errors.rethrowFailure(`$result`)
                            i1 = 2
                        } catch (ex: CancellationException) {
                            e = ex
                            i1 = 0
                        }
                    }
                } else {
                    Errors.rethrowFailure(`$result`)
                    j = savedResult as ObservedValue
                    i1 = 1
                }
                // i1 of 1 runs the block, 2 waits for release, and 0 handles a caught
                // cancellation. A normal pass goes 1, block, 2, awaitRelease, 1 again, until
                // isActive turns false at the top of step 1.
                loop@ while (true) {
                    when (i1) {
                        0 -> {}
                        1 -> {
                            // Checked before every block call, so a context that becomes inactive
                            // between rounds ends the loop with a normal return rather than an
                            // exception.
                            if (!Extensions.isActive(iz1)) {
                                return a
                            }
                            val fn: OneArgSuspendBlock
                            try {
                                fn = secondary as OneArgSuspendBlock
                                savedResult = j
                            } catch (ex: CancellationException) {
                                e = ex
                                i1 = 0
                                continue@loop
                            }
                            try {
                                // Set before the call so that, if g suspends, the resume enters
                                // the label 1 branch and continues with the wait instead of
                                // rerunning the block.
                                label = 1
                                if (fn.g(j, this) === sz1) {
                                    return sz1
                                }
                                i1 = 2
                                continue@loop
                            } catch (ex: CancellationException) {
                                e = ex
                            }
                        }
                        else -> {
                            try {
                                savedResult = j
                                label = 2
                                if (Delays.awaitRelease(j, mv, this) === sz1) {
                                    return sz1
                                }
                                i1 = 1
                                continue@loop
                            } catch (ex: CancellationException) {
                                e = ex
                            }
                        }
                    }
                    // A caught cancellation is rethrown only when the context is no longer active.
                    // While it is still active the cancellation is dropped, the code waits for
                    // release under label 3, and then the block runs again.
                    if (!Extensions.isActive(iz1)) {
                        throw e!!
                    }
                    savedResult = j
                    label = 3
                    if (Delays.awaitRelease(j, mv, this) === sz1) {
                        return sz1
                    }
                    i1 = 1
                }
            }

            else -> {
                var r: ResultHolder = secondary as ResultHolder
                val i: Byte = label
                val a1: StateKind = StateKind.INSTANCE
                val j: ObservedValue
                var o1: Any? = null
                var r1: ResultHolder? = null
                var o2: Any? = null
                var i1 = 0
                // Label 1 resumes with the result of the first awaitEvent, kept in o2, and label 2
                // with the result of the follow-up awaitEvent, kept in o1; both go straight to
                // processing that result.
                if (i != 0.toByte()) {
                    if (i != 1.toByte()) {
                        if (i != 2.toByte()) {
                            Checks.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        j = savedResult as ObservedValue
                        Errors.rethrowFailure(`$result`)
                        o1 = `$result`
                        r1 = r
                        i1 = 2
                    } else {
                        j = savedResult as ObservedValue
                        Errors.rethrowFailure(`$result`)
                        o2 = `$result`
                        i1 = 1
                    }
                } else {
                    Errors.rethrowFailure(`$result`)
                    j = savedResult as ObservedValue
                    i1 = 0
                }
                loop@ while (true) {
                    when (i1) {
                        // The first wait of each round uses the PointerEventPass held in primary, while the
                        // follow-up wait in step 1 uses PointerEventPass.Final.
                        0 -> {
                            val mv2: PointerEventPass = primary as PointerEventPass
                            savedResult = j
                            label = 1
                            o2 = j.awaitEvent(mv2, this)
                            if (o2 === sz1) {
                                return sz1
                            }
                            i1 = 1
                        }
                        1 -> {
                            val lv: ObserveResult = o2 as ObserveResult
                            val a2: List<PointerChange> = lv.changes
                            val size = a2.size
                            // The first change that is not released decides the step at once. Only
                            // when every change is released does the loop finish and report a2[0]
                            // as Loaded.
                            for (i2 in 0 until size) {
                                if (!Predicates.isReleased(a2[i2])) {
                                    // An event of type 2 sets LoadState.INSTANCE and skips the
                                    // per-change checks below.
                                    if (lv.type == 2) {
                                        r.value = LoadState.INSTANCE
                                        return a
                                    }
                                    val size1 = a2.size
                                    for (i3 in 0 until size1) {
                                        val sv: PointerChange = a2[i3]
                                        // Any consumed change, or one that
                                        // Predicates.isOutOfBounds reports for j.settings.slop and
                                        // j.extent(), ends the wait with StateKind.INSTANCE.
                                        if (sv.isConsumed() || Predicates.isOutOfBounds(sv, j.settings.slop, j.extent())) {
                                            r.value = a1
                                            return a
                                        }
                                    }
                                    // Otherwise no result is set yet: the holder is kept in r1 and
                                    // a further event is awaited with PointerEventPass.Final under label 2.
                                    r1 = r
                                    savedResult = j
                                    label = 2
                                    o1 = j.awaitEvent(mv, this)
                                    if (o1 === sz1) {
                                        return sz1
                                    }
                                    i1 = 2
                                    continue@loop
                                }
                            }
                            r.value = Loaded(a2[0])
                            return a
                        }
                        else -> {
                            // A consumed change in the follow-up event ends with
                            // StateKind.INSTANCE. If none is consumed, the loop returns to step 0
                            // and waits again with primary, cycling until one of the return paths
                            // is met.
                            val a2: List<PointerChange> = (o1 as ObserveResult).changes
                            val size = a2.size
                            for (i2 in 0 until size) {
                                if (a2[i2].isConsumed()) {
                                    r1!!.value = a1
                                    return a
                                }
                            }
                            r = r1!!
                            i1 = 0
                        }
                    }
                }
            }
        }
    }
}
