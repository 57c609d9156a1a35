package com.appodeal.consent

import android.content.Context
import com.appodeal.consent.internal.ConsentFormImpl

/**
 * Proxy class to show consent form and handle its lifecycle
 */
class ConsentForm @JvmOverloads constructor(
    context: Context,
    val listener: IConsentFormListener = ConsentFormListener()
) : ConsentFormImpl.ConsentFormRenderingDelegate {

    /**
     * The internal form reports its rendering events back through this proxy, which forwards each
     * one to the listener.
     */
    private val form = ConsentFormImpl(context, this)

    /**
     * Shows current state of pre-fetching form content
     */
    val isLoaded: Boolean get() = form.isLoaded

    /**
     * Returns current state of showing consent form
     */
    val isShowing: Boolean get() = form.isShowing

    /**
     * Loads content for display when it ready to be shown
     */
    fun load() = form.load()

    /**
     * Opens app modal screen with consent management form
     */
    fun show() = form.show()

    /**
     * Passes this proxy rather than the internal form, so the listener can call show() directly.
     */
    override fun onLoaded() = listener.onConsentFormLoaded(this)
    override fun onError(error: ConsentManagerError) = listener.onConsentFormError(error)
    override fun onOpened() = listener.onConsentFormOpened()
    /**
     * The listener receives whatever ConsentManager.getConsent() returns at the moment the form
     * closes.
     */
    override fun onClosed() = listener.onConsentFormClosed(ConsentManager.getConsent())
}
