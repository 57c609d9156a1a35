/*
 * Builds a Yes/No consent dialog whose buttons write the answer into ConsentManager and whose
 * dismissal notifies the delegate. load must run before show, or show reports an error instead.
 */
package com.appodeal.consent.internal

import android.app.AlertDialog
import android.content.Context
import com.appodeal.consent.*

/** The consent dialog behind ConsentForm */
class ConsentFormImpl(private val context: Context, private val delegate: ConsentFormRenderingDelegate) {

    /** Receives the form's events */
    interface ConsentFormRenderingDelegate {
        fun onLoaded()
        fun onError(error: ConsentManagerError)
        fun onOpened()
        fun onClosed()
    }

    private var dialog: AlertDialog? = null

    // Stays true after the dialog is dismissed, since dialog is never cleared.
    val isLoaded get() = dialog != null

    val isShowing get() = dialog?.isShowing == true

    fun load() {
        // Dismissing without a button, such as with back, still calls onClosed but leaves consent
        // unchanged.
        dialog = AlertDialog.Builder(context)
            .setMessage("Consent to the processing of your personal data?")
            .setPositiveButton("Yes") { _, _ -> ConsentManager.consent = Consent.GRANTED }
            .setNegativeButton("No") { _, _ -> ConsentManager.consent = Consent.DENIED }
            .setOnDismissListener { delegate.onClosed() }
            .create()
        delegate.onLoaded()
    }

    fun show() {
        // Without a prior load, only onError fires and nothing is shown.
        val dialog = dialog ?: return delegate.onError(ConsentManagerError("Consent form not loaded"))
        dialog.show()
        delegate.onOpened()
    }
}
