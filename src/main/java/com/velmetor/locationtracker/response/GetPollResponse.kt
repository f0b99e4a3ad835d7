/*
 * Immutable value holders model a poll reply, where a status and message wrap a Data payload that
 * pairs the question with the user's answer state.
 */
package com.velmetor.locationtracker.response

data class GetPollResponse(
    val status: String,
    val message: String,
    val data: Data
) {
    data class Data(
        val questionData: QuestionData,
        val userAnswerData: UserAnswerData
    ) {
        data class QuestionData(
            val questionId: String,
            val key: String,
            val value: String,
            val createdDate: String
        )

        /**
         * The percentages and the answer flag are held as Strings, so callers must parse them
         * before doing arithmetic or boolean checks.
         */
        data class UserAnswerData(
            val pollPositivePercentage: String,
            val pollNagativePercentage: String,
            val isAnswer: String,
            val answer: String
        )
    }
}
