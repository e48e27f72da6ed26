// Stand-in for the sign-in SDK's sign-in page (the SDK signs in through its own browser page; the
// sign-in service is not rebuilt): a plain form with the user name, the password and
// a sign-in button, which the stand-in session client opens for a mediation. Signing in asks the
// shop server's token API for a member's token (a password grant for a member of its data); the
// mediation then ends with the member's pending session. A refused grant shows its reason and the
// page stays; leaving the page ends the mediation as cancelled by the user.
package r10.one.auth

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import unnamed.MediationResponseService
import unnamed.MessageCode
import unnamed.PromiseResult

class SignInActivity : Activity() {

    private var answered = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val request = intent.getParcelableExtra<SessionRequest>(EXTRA_REQUEST) ?: SessionRequest.empty()
        val tokenApi = MemberTokenApi(
            intent.getStringExtra(EXTRA_SERVER).orEmpty(),
            intent.getStringExtra(EXTRA_CLIENT).orEmpty(),
        )
        val userName = EditText(this).apply {
            hint = "User name"
            isSingleLine = true
        }
        val password = EditText(this).apply {
            hint = "Password"
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        val error = TextView(this).apply {
            setTextColor(Color.RED)
            visibility = View.GONE
        }
        val signIn = Button(this).apply { text = "Sign in" }
        signIn.setOnClickListener {
            signIn.isEnabled = false
            val name = userName.text.toString()
            val secret = password.text.toString()
            Thread {
                val grant = runCatching { tokenApi.password(name, secret) }
                runOnUiThread {
                    signIn.isEnabled = true
                    grant.onSuccess {
                        answer(
                            PromiseResult.Success(
                                PendingSession(
                                    request,
                                    Token(it.refresh, it.access.expiresAt),
                                    MemberSession.idTokenOf(name).raw,
                                    kid = name,
                                )
                            )
                        )
                        finish()
                    }.onFailure {
                        error.text = it.message
                        error.visibility = View.VISIBLE
                    }
                }
            }.start()
        }
        setTitle("Sign in")
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            listOf(userName, password, error, signIn).forEach { addView(it) }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) {
            answer(PromiseResult.Failure(UserCancelledError(MessageCode.IDUC0002, "The sign-in page was left")))
        }
    }

    private fun answer(result: PromiseResult) {
        if (!answered) {
            answered = true
            MediationResponseService.answer(result)
        }
    }

    companion object {
        internal const val EXTRA_REQUEST = "r10.one.auth.request"
        internal const val EXTRA_SERVER = "r10.one.auth.server"
        internal const val EXTRA_CLIENT = "r10.one.auth.client"
    }
}
