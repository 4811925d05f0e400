/*
 * Dismiss callback for a consent form that forwards the outcome to one of two consent-manager
 * handlers. The kind fixed at construction decides how the stored owner is cast and which handler
 * receives it, along with the stored callback and the form error.
 */
package unnamed;

import android.app.Activity;

import com.alneren.ds.ads.ConsentManager;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final int kind;
    public final ConsentCallback callback;
    public final Object owner;

    public ConsentDismissListener(Object obj, ConsentCallback consentCallback, int i) {
        this.kind = i;
        this.owner = obj;
        this.callback = consentCallback;
    }

    @Override // com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(FormError validationError) {
        Object obj = this.owner;
        ConsentCallback consentCallback = this.callback;
        // Kind 0 treats the owner as ConsentInformation and every other kind treats it as an
        // Activity, so an owner of the wrong type fails with a ClassCastException only when the
        // form is dismissed.
        switch (this.kind) {
            case 0:
                ConsentManager.handleInfoFormDismissed((ConsentInformation) obj, consentCallback, validationError);
                return;
            default:
                ConsentManager.handleActivityFormDismissed((Activity) obj, consentCallback, validationError);
                return;
        }
    }
}
