/*
 * Handles the translate button. It logs the language pair, then either starts simultaneous
 * translation or asks for permission first. With both permissions held, it prepares the recognizer
 * and passes three gates in order: feature access, login and network. It then sets the recognizer
 * languages and resumes it. Otherwise it runs requestRecordPermission in the lifecycle scope
 * through SafeRequest, with ShowErrorToast handling failures.
 */
package fennoRa

import account.FeatureGate
import account.UserSession
import analytics.TranslationAnalytics
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.renravex.translator.R
import utils.NetworkUtils
import common.SafeRequest
import common.SafeRequestHandler
import common.SafeRequestRunner
import utils.Toasts as ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import permission.PermissionUtils
import app.voice2.SimulTranslateFragment

class TranslateClickListener(fragment: SimulTranslateFragment) : (View) -> Unit {
    val fragment = fragment

    override fun invoke(view: View) {
        val srcLanguage = fragment.srcLanguage;
        // The analytics event is sent only when a source language is set; the target language is
        // read without a null check.
        if (srcLanguage != null) {
            val instance = TranslationAnalytics.instance;
            val simultaneous_translation_bt_click = "simultaneous_translation_bt_click";
            val name = srcLanguage.name;
            val targetLanguage = fragment.targetLanguage;
            val name2 = targetLanguage.name;
            val bundle = Bundle();
            bundle.putString("source_language", name);
            bundle.putString("target_language", name2);
            instance.sendEvent(bundle, simultaneous_translation_bt_click);
        }

        val recordAudio = "android.permission.RECORD_AUDIO";
        val writeStorage = "android.permission.WRITE_EXTERNAL_STORAGE";
        // Both permissions must be granted. If either is missing, control goes to the permission
        // path below, which begins with the record-audio check.
        if (PermissionUtils.isGranted(fragment.context, recordAudio)
            && PermissionUtils.isGranted(fragment.context, writeStorage)
        ) {
            val activity = fragment.activity;
            if (activity != null) {
                // prepare runs as soon as the permissions are held, before the feature, login and
                // network gates. It therefore runs even when a later gate stops the click.
                fragment.getRecognizer().prepare(activity);
            }
            val canUseFeature = FeatureGate.canUseFeature();
            // When the feature is not available, the user is sent to the entry page for
            // "simultaneous_translator", and nothing else happens on this click.
            if (!canUseFeature) {
                val activity1 = fragment.activity;
                val featureKey = "simultaneous_translator";
                if (activity1 != null) {
                    FeatureGate.openEntryPage(activity1, featureKey);
                }
            } else {
                val instance4 = UserSession.Companion.instance;
                val isLoggedIn = UserSession.Companion.isLoggedIn();
                if (!isLoggedIn) {
                    val requireActivity = fragment.requireActivity();
                    instance4.login(requireActivity)
                } else {
                    val requireContext3 = fragment.requireContext();
                    val isNetworkAvailable = NetworkUtils.isNetworkAvailable(requireContext3);
                    if (!isNetworkAvailable) {
                        val networkError = R.string.mini_network_error;
                        ToastUtils.showLongResource(networkError)
                    } else {
                        // Requires srcLanguage to be set; the array holds the source first, then
                        // the target.
                        val language5 = fragment.srcLanguage!!.language
                        val language6 = fragment.targetLanguage.language;
                        val objArr = arrayOf(language5, language6);
                        fragment.getRecognizer().setLanguages(objArr);
                        // Only mode 1 resumes the recognizer and moves to mode 2; in any other
                        // mode the click just refreshes the views.
                        if (fragment.mode == 1) {
                            fragment.getRecognizer().resume();
                            fragment.mode = 2;
                        }
                        val currentTimeMillis = System.currentTimeMillis();
                        fragment.updateModeViews()
                    }
                }
            }
        } else {
            // Ask for the record permission first; a failure shows a toast
            val lifecycleScope = fragment.lifecycleScope;
            val request = SafeRequest<Unit>();
            request.block = { requestRecordPermission(fragment) };
            request.onError = ShowErrorToast;
            lifecycleScope.launch(
                SafeRequestHandler(request),
                block = SafeRequestRunner(Dispatchers.Main, request, null)
            );
        }
    }
}
