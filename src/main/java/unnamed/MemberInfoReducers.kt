/*
 * Builds the reducer for member info actions. On Retrieved it copies the prefecture code,
 * prefecture name, postal code and rank into the existing member info.
 */
package unnamed

object MemberInfoReducers {
    val reducer = ContentPageActionReducer<MemberInfoAction>(
        MemberInfoAction::class.java.simpleName,
        { state, action ->
            when (val memberInfoAction = action) {
                is MemberInfoAction.Retrieved -> {
                    val basicInfo = memberInfoAction.memberInfo?.basicInfo
                    val pointInfo = memberInfoAction.memberInfo?.pointInfo
                    // These arguments are positional, so their order must follow the copy
                    // parameters. A prefecture code of "13" becomes 13, and non-numeric text
                    // becomes null.
                    state.copy(
                        memberInfo = state.memberInfo.copy(
                            basicInfo?.prefectureCode?.toIntOrNull(),
                            basicInfo?.prefectureName,
                            memberInfoAction.memberInfo?.postalCode,
                            pointInfo?.getRank()
                        )
                    )
                }
            }
        }
    )
}
