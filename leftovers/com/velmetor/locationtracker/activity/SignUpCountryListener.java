/*
 * Relays two events from the country-code picker to SignUpActivity. One is a change in whether the
 * typed phone number is valid, and the other is a newly selected country. Both calls pass the
 * activity held since construction.
 */
package com.velmetor.locationtracker.activity;

import com.hbb20.CountryCodePicker;

public final class SignUpCountryListener implements CountryCodePicker.PhoneNumberValidityChangeListener, CountryCodePicker.OnCountryChangeListener {
    public final SignUpActivity activity;

    public SignUpCountryListener(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override // com.hbb20.CountryCodePicker.PhoneNumberValidityChangeListener
    public final void onValidityChanged(boolean isValidNumber) {
        SignUpActivity.onPhoneValidityChanged(this.activity, isValidNumber);
    }

    @Override // com.hbb20.CountryCodePicker.OnCountryChangeListener
    public final void onCountrySelected() {
        SignUpActivity.onCountryChanged(this.activity);
    }
}
