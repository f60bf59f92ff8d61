package uni.UNI14A7906

/**
 * The interest-circle store: the signed-in user's own circle info (role, wanted role, wanted
 * gender); null until sm-page loads it with getSmInfo. Reactive, so pages re-render when
 * setSmInfo changes it.
 */
@JvmField
val smState: SmInfoStateType = SmInfoStateType(info = null).__v_create(false, false, false) as SmInfoStateType

/**
 * Stores the circle info. edit-info passes only the fields it saved, so a field the update leaves
 * out (null) keeps its stored value.
 */
fun setSmInfo(info: MemberSmInfoType?) {
    val current = smState.info
    // With nothing stored yet, or when clearing, the new info replaces the old as a whole.
    if (info == null || current == null) {
        smState.info = info
        return
    }
    // opposite_gender is always taken from the update, so a null there clears the stored value.
    smState.info = MemberSmInfoType(
        role = info.role ?: current.role,
        opposite_role = info.opposite_role ?: current.opposite_role,
        opposite_gender = info.opposite_gender
    )
}
