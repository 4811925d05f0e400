// Stand-in for the UMP SDK (com.google.android.ump:user-messaging-platform): the consent form's listener.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
