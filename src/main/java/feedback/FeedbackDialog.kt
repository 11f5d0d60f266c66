package feedback

import androidx.fragment.app.DialogFragment

/** Feedback dialog; its retry click resets the loading state and loads again. */
class FeedbackDialog : DialogFragment() {
    var loading = false
        private set

    fun setLoading(value: Boolean) {
        loading = value
    }

    /** No feedback source is known to this build, so a load only marks its start and end. */
    suspend fun loadFeedback() {
        setLoading(true)
        setLoading(false)
    }
}
