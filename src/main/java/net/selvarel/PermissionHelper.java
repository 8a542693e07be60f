/*
 * request returns an observable that does nothing until subscribed; the check then runs on the
 * subscribing thread. Permissions already granted are not asked again, and when none is missing
 * the answer is true at once; otherwise a RequestFragment is added, asks, and on the system's
 * answer emits once, completes and removes itself.
 */
package net.selvarel;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions as an {@link RxObservable}: asks the system for those not yet granted,
 * through a headless fragment, and emits true when all are granted.
 */
public class PermissionHelper {
    static final String TAG = "PermissionHelper";
    /**
     * Matched in onRequestPermissionsResult, so answers to other requests are ignored.
     */
    private static final int REQUEST_CODE = 42;

    private final Activity activity;
    private boolean logging;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public void setLogging(boolean logging) {
        this.logging = logging;
    }

    public RxObservable<Boolean> request(final String... permissions) {
        return RxObservable.create(new RxSource<Boolean>() {
            @Override
            public void subscribe(RxEmitter<Boolean> emitter) {
                List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    // Example: asking for A and B with A already granted leaves missing as [B], so
                    // the answer depends only on B.
                    if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                }
                if (logging) {
                    Log.d(TAG, "Not yet granted: " + missing);
                }
                if (missing.isEmpty()) {
                    emitter.onNext(true);
                    emitter.onComplete();
                    return;
                }
                FragmentManager fragments = activity.getFragmentManager();
                RequestFragment fragment = new RequestFragment();
                fragment.emitter = emitter;
                // commitNow adds the fragment at once, before it is asked to request permissions
                // on the next line.
                fragments.beginTransaction().add(fragment, TAG).commitNow();
                fragment.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
            }
        });
    }

    /** Headless fragment that takes the system's answer and hands it to the emitter. */
    public static class RequestFragment extends Fragment {
        RxEmitter<Boolean> emitter;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // The emitter is unset on any instance not built by request, so such an answer is
            // dropped.
            if (requestCode != REQUEST_CODE || emitter == null) {
                return;
            }
            // An empty result counts as refused; otherwise all must be granted: {granted, denied}
            // gives false.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            emitter.onNext(granted);
            emitter.onComplete();
            // Allows state loss, so the removal goes through even when the answer arrives after
            // the activity saved its state.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
