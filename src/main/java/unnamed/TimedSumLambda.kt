/*
 * Calls owner.f.b on the initial value and passes the adjusted value to owner.a. It then hands the
 * remainder and the consumed amount to owner.f.a and combines the results with Velocity.d.
 */
package unnamed

class TimedSumLambda(
    private val owner: NestedScrollFling,
) {
    suspend operator fun invoke(initial: Velocity): Velocity {
        val start = initial.a
        val afterPre = Velocity.d(
            start,
            (owner.f.b(start) as Velocity).a,
        )
        val consumed = (owner.a(afterPre) as Velocity).a
        val remaining = Velocity.d(afterPre, consumed)
        val post = owner.f.a(remaining, consumed) as Velocity
        val total = Velocity(Velocity.d(start, Velocity.d(consumed, post.a)))
        return total
    }
}
