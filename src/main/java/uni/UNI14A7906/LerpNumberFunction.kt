/*
 * A stateless callable that passes start, end and fraction straight to GenPagesUserPageUserPage
 * and returns its Number.
 */
package uni.UNI14A7906

object LerpNumberFunction: (Number, Number, Number) -> Number {
    override fun invoke(start: Number, end: Number, fraction: Number): Number {
        return GenPagesUserPageUserPage.`setup$lambda$26$gen_lerpNumber_fn`(start, end, fraction) ;
    }
}
