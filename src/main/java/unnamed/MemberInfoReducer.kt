/*
 * Reducer that copies prefecture code and name, postal code and member rank from a retrieved
 * member info response into state.memberInfo, leaving its other fields as they were.
 */
package unnamed

object MemberInfoReducer {
    val memberInfoReducer = ItemStoreActionReducer<MemberInfoEvent>(
        MemberInfoEvent::class.java.simpleName
    ) { state, action ->
        return@ItemStoreActionReducer when (val event = action) {
            is MemberInfoEvent.MemberInfoRetrieved -> {
                val response = event.memberInfo
                val basicInfo = response?.basicInfo
                val pointInfo = response?.pointInfo
                val tempMemberInfo = state.memberInfo
                // A null response sets all four fields to null, and a non-numeric prefecture code
                // becomes null through toIntOrNull.
                state.copy(
                    memberInfo = tempMemberInfo.copy(
                        prefectureCode = basicInfo?.prefectureCode?.toIntOrNull(),
                        prefectureName = basicInfo?.prefectureName,
                        postalCode = response?.postalCode,
                        memberRank = pointInfo?.getRank()
                    )
                )
            }
        }
    }
}
