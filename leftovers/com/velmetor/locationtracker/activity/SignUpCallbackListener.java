/*
 * Bundles several unrelated callbacks behind one class. Download lifecycle events from the
 * downloader library go to static SignUpActivity handlers, and a map click goes to HomeFragment.
 * The FailableConsumer hook passes its argument on as a Throwable. Only onProgress looks at kind;
 * each other method acts the same for every instance.
 */
package com.velmetor.locationtracker.activity;

import com.downloader.OnCancelListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.Progress;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.velmetor.locationtracker.fragment.HomeFragment;

import org.apache.commons.lang3.Functions;

public final class SignUpCallbackListener implements OnProgressListener, OnStartOrResumeListener, OnPauseListener, OnCancelListener, GoogleMap.OnMapClickListener, Functions.FailableConsumer {
    public final int kind;

    public SignUpCallbackListener(int kind) {
        this.kind = kind;
    }

    @Override // com.downloader.OnCancelListener
    public final void onCancel() {
        SignUpActivity.onDownloadCancel();
    }

    @Override // com.downloader.OnPauseListener
    public final void onPause() {
        SignUpActivity.onDownloadPause();
    }

    @Override // com.downloader.OnProgressListener
    public final void onProgress(Progress progress) {
        // Kind 0 sends progress to the Facebook handler, and any other value sends it to the
        // Google handler.
        switch (this.kind) {
            case 0:
                SignUpActivity.onFacebookDownloadProgress(progress);
                break;
            default:
                SignUpActivity.onGoogleDownloadProgress(progress);
                break;
        }
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnMapClickListener
    public final void onMapClick(LatLng latLng) {
        HomeFragment.onMapClicked(latLng);
    }

    @Override // com.downloader.OnStartOrResumeListener
    public final void onStartOrResume() {
        SignUpActivity.onDownloadStartOrResume();
    }

    @Override // org.apache.commons.lang3.Functions.FailableConsumer
    public final void accept(Object obj) {
        // The cast throws ClassCastException if the consumer is given anything that is not a
        // Throwable.
        Functions.a((Throwable) obj);
    }
}
