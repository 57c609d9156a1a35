package com.appodeal.consent

/** Receives the consent form's events */
interface IConsentFormListener {
    fun onConsentFormLoaded(consentForm: ConsentForm) {}
    fun onConsentFormError(error: ConsentManagerError) {}
    fun onConsentFormOpened() {}
    fun onConsentFormClosed(consent: Consent) {}
}

/** Default listener, ignoring every event */
open class ConsentFormListener : IConsentFormListener

/** The user's answer to the consent form */
enum class Consent { UNKNOWN, GRANTED, DENIED }

/** Error reported by the consent form */
class ConsentManagerError(message: String) : Exception(message)

/** Holds the current consent */
object ConsentManager {
    internal var consent = Consent.UNKNOWN

    fun getConsent() = consent
}
