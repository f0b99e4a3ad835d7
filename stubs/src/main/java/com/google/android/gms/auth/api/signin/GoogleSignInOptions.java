// Stand-in for Play services' GoogleSignInOptions: which account details a sign-in asks for.
// DEFAULT_SIGN_IN asks for the id and the profile (name, photo); requestEmail adds the e-mail.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(true, true, false);

    final boolean id;
    final boolean profile;
    final boolean email;

    private GoogleSignInOptions(boolean id, boolean profile, boolean email) {
        this.id = id;
        this.profile = profile;
        this.email = email;
    }

    public static final class Builder {
        private boolean id;
        private boolean profile;
        private boolean email;

        public Builder(GoogleSignInOptions options) {
            id = options.id;
            profile = options.profile;
            email = options.email;
        }

        /** The stand-in issues no ID token, and the app reads none. */
        public Builder requestIdToken(String serverClientId) {
            return this;
        }

        public Builder requestId() {
            id = true;
            return this;
        }

        public Builder requestProfile() {
            profile = true;
            return this;
        }

        public Builder requestEmail() {
            email = true;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(id, profile, email);
        }
    }
}
