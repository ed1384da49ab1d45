/*
 * Calls owner.f.b on the initial value and passes the adjusted value to owner.a. It then hands the
 * remainder and the consumed amount to owner.f.a and combines the results with dx2.d.
 */
package unnamed

class TimedSumLambda(
    private val owner: ba2,
) {
    suspend operator fun invoke(initial: dx2): dx2 {
        val start = initial.a
        val afterPre = dx2.d(
            start,
            (owner.f.b(start) as dx2).a,
        )
        val consumed = (owner.a(afterPre) as dx2).a
        val remaining = dx2.d(afterPre, consumed)
        val post = owner.f.a(remaining, consumed) as dx2
        val total = dx2(dx2.d(start, dx2.d(consumed, post.a)))
        return total
    }
}
