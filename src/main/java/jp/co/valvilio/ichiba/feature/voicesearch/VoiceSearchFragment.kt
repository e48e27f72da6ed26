/*
 * Captures speech from the microphone, shows live transcription and hands the final text back to
 * the host activity. Lifecycle callbacks check the RECORD_AUDIO permission and create one
 * SpeechRecognizer. The view model then switches to Listening, and the state observer starts a
 * recognition session. Recognizer callbacks pass partial and final results to the view model,
 * whose text and state updates drive the views. The view model is scoped to the activity, so its
 * state outlives view recreation, while the recognizer and binding are released in onDestroyView.
 */
package jp.co.valvilio.ichiba.feature.voicesearch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment
import jp.co.valvilio.lib.crashlytics.Crashlytics
import jp.co.valvilio.lib.extensions.isResolvable
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.view.extensions.onClick
import unnamed.DialogPermissionBinding
import unnamed.FragmentVoiceSearchBinding
import unnamed.R

class VoiceSearchFragment : CoreFragment() {

    /**
     * Shared with the host activity, so the same instance survives this fragment's view being
     * destroyed and recreated.
     */
    private val viewModel: VoiceSearchFragmentViewModel by activityViewModels()
    private var binding: FragmentVoiceSearchBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; callbacks that can arrive late
     * read binding with a safe call instead.
     */
    private val requireBinding: FragmentVoiceSearchBinding get() = binding!!

    private var speechRecognizer: SpeechRecognizer? = null

    /**
     * Registered as a field initializer so registration happens before the fragment is created, as
     * the Activity Result API requires. A denial changes nothing here.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                initSpeechRecognizer()
                viewModel.setListening()
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentVoiceSearchBinding.inflate(inflater, container, false)

        return requireBinding.root
    }

    override fun onDestroyView() {
        // Pending view model jobs are cancelled first so a late reset or timeout does not push a
        // state change into a view that is going away.
        viewModel.cancelReset()
        viewModel.cancelTimeout()

        // The listener is cleared before destroy so no result or RMS callback reaches the view
        // model or binding afterwards.
        speechRecognizer?.setRecognitionListener(null)
        speechRecognizer?.destroy()
        speechRecognizer = null

        permissionLauncher.unregister()
        binding = null

        super.onDestroyView()
    }

    override fun onPause() {
        // stop/cancel recognizer while the screen is not in the foreground
        speechRecognizer?.stopListening()
        // Both calls leave the recognizer idle; onResume starts a fresh session by setting
        // Listening again.
        speechRecognizer?.cancel()

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every return to the foreground, so listening restarts after each onPause. The
        // page view is tracked only when permission is already held.
        if (!requireContext().hasRecordAudioPermission()) {
            requireActivity().requestRecordPermission()
        } else {
            initSpeechRecognizer()
            viewModel.setListening()
            viewModel.trackPageViewAndReferrer()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Safe to repeat because initSpeechRecognizer returns early once an instance exists, so
        // calls from here, onResume and the permission callback share one recognizer.
        initSpeechRecognizer()

        requireBinding.voiceSearchButton.setClickListener(::onMicClick)

        // use the toolbar as the parent activity's action bar
        (activity as AppCompatActivity?)?.setSupportActionBar(requireBinding.toolbar)

        // Maps each view state to one UI action; Finished carries the text that is returned to the
        // activity.
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is VoiceSearchFragmentViewModel.ViewState.Listening -> onVoiceStarted()
                is VoiceSearchFragmentViewModel.ViewState.NotListening -> onVoiceStopped()
                is VoiceSearchFragmentViewModel.ViewState.Timeout -> onVoiceReset()
                is VoiceSearchFragmentViewModel.ViewState.Finished -> finishWithResult(it.result)
            }
        }

        viewModel.text.observe(viewLifecycleOwner) {
            // Empty text is skipped so the listening or timeout prompt stays visible until words
            // arrive.
            if (it.isNotEmpty()) {
                requireBinding.transcriptionView.showText(it)
            }
        }
    }

    /**
     * Creates the speech recognizer once a context is available, unless it already exists.
     */
    private fun initSpeechRecognizer() {
        // Without a context, for example after detach, no recognizer is created and the next
        // caller tries again.
        if (context == null) {
            return
        }
        if (speechRecognizer != null) {
            return
        }
        val recognizer = SpeechRecognizer.createSpeechRecognizer(context)
        speechRecognizer = recognizer

        // Set up the RecognitionListener event
        recognizer?.setRecognitionListener(object : RecognitionListener {
            override fun onReadyForSpeech(params: Bundle?) = Unit

            override fun onBeginningOfSpeech() = Unit

            override fun onRmsChanged(rmsdB: Float) {
                // binding may already be released after onDestroyView
                binding?.voiceSearchButton?.pushRmsValue(rmsdB)
            }

            override fun onBufferReceived(buffer: ByteArray?) = Unit

            override fun onEndOfSpeech() = Unit

            // Errors are dropped, so a recognizer error causes no state change from this fragment.
            override fun onError(error: Int) = Unit

            override fun onResults(results: Bundle?) {
                // Final and partial bundles go unparsed to the view model, which decides when to
                // emit text or Finished.
                viewModel.onFinalResults(results)
            }

            override fun onPartialResults(partialResults: Bundle?) {
                viewModel.onPartialResults(partialResults)
            }

            override fun onEvent(eventType: Int, params: Bundle?) = Unit
        })
    }

    /**
     * Enter the listening state and start speech recognition.
     */
    private fun onVoiceStarted() {
        requireBinding.transcriptionView.showListening()
        requireBinding.voiceSearchButton.activate()

        // Recognition starts from the state observer, so every Listening emission begins a new
        // session.
        startRecognitionIntent()
    }

    /**
     * On timeout, update the transcription view.
     */
    private fun onVoiceReset() {
        requireBinding.transcriptionView.showTimeout()
    }

    /**
     * Stop listening to voice input and deactivate the mic button.
     */
    private fun onVoiceStopped() {
        speechRecognizer?.cancel()
        speechRecognizer?.stopListening()

        requireBinding.voiceSearchButton.deactivate()
    }

    /**
     * Return final transcription to the parent Activity and finish.
     */
    private fun finishWithResult(result: String) {
        // With no attached activity nothing is set or finished. The result is a one-element list
        // under EXTRA_RESULTS, the same extra a RecognizerIntent caller reads.
        activity?.apply {
            setResult(
                Activity.RESULT_OK,
                Intent().apply {
                    putStringArrayListExtra(
                        RecognizerIntent.EXTRA_RESULTS,
                        arrayListOf(result)
                    )
                }
            )
            finish()
        }
    }

    /**
     * Start listening to microphone audio, pass to speech-to-text engine.
     */
    private fun startRecognitionIntent() {
        // Uses the first configured locale; a ja-JP configuration sends the tag "ja-JP" as
        // EXTRA_LANGUAGE.
        val locale = resources.configuration.locales[0]
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH
            )
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE,
                locale.toLanguageTag()
            )
            // Partial results feed the live transcription through onPartialResults.
            putExtra(
                RecognizerIntent.EXTRA_PARTIAL_RESULTS,
                true
            )
            // Only the top hypothesis is requested, matching the single-element result list.
            putExtra(
                RecognizerIntent.EXTRA_MAX_RESULTS,
                1
            )
            putExtra(
                RecognizerIntent.EXTRA_CALLING_PACKAGE,
                context?.packageName
            )
        }

        try {
            // A failure is recorded and logged, and the view state is left as it was.
            speechRecognizer?.startListening(intent)
        } catch (e: Exception) {
            Crashlytics.recordException(e)
            Logger.e(e)
        }
    }

    private fun onMicClick(view: View) {
        viewModel.onMicTapped()
    }

    /**
     * Request audio capture permissions if not already granted.
     */
    private fun Activity.requestRecordPermission() {
        // The rationale check is true after an earlier denial that did not block future prompts.
        // In that case the custom dialog is shown instead of the system prompt.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                this, RECORD_AUDIO
            )
        ) {
            showPermissionDialog()
        } else {
            permissionLauncher.launch(RECORD_AUDIO)
        }
    }

    private fun Context.hasRecordAudioPermission(): Boolean {
        // Only an explicit PERMISSION_GRANTED counts as granted.
        return ContextCompat.checkSelfPermission(this, RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Ask user for access to microphone permission, otherwise close screen.
     */
    private fun showPermissionDialog() {
        // OK opens the app settings, cancel finishes the activity
        val ctx = requireContext()
        // Declared before the builder so the button handlers can dismiss the dialog that show()
        // later returns.
        var dialog: AlertDialog? = null
        AlertDialog.Builder(ctx, R.style.Theme_Ichiba_AlertDialog_Record_Permission).apply {
            val binding = DialogPermissionBinding.inflate(LayoutInflater.from(ctx))
            binding.dialogTextButtonOk.onClick {
                dialog?.dismiss()
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", ctx.packageName, null)
                intent.setData(uri)
                // Settings is opened only when some activity can handle the intent; otherwise the
                // tap just closes the dialog.
                if (intent.isResolvable(ctx)) {
                    ctx.startActivity(intent)
                }
            }

            binding.dialogTextButtonCancel.onClick {
                dialog?.dismiss()
                activity?.finish()
            }
            // Not cancelable, so back or outside taps cannot dismiss it without choosing one of
            // the two buttons.
            dialog = setView(binding.root)
                .setCancelable(false)
                .show()

            // A transparent window background lets the inflated layout supply the dialog's visible
            // shape.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    companion object {
        /**
         * The same permission name is used by the check, the rationale query and the launcher.
         */
        private const val RECORD_AUDIO = "android.permission.RECORD_AUDIO"
    }
}
