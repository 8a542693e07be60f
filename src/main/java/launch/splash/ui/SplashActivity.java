/*
 * Splash screen that waits 1.5 seconds and then replaces itself with MainActivity in a fresh task.
 * On Android M and later it first asks for the storage read and write permissions through
 * PermissionHelper, and each result goes to onPermissionGranted. On a grant it schedules the same
 * delayed launch; on a denial it backs out. Earlier versions skip the request and launch directly
 * after the delay. The finish override turns off the exit animation for every close path.
 */
package launch.splash.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import com.vpncare.free.dev.hou.R;

import net.selvarel.BaseActivity;
import net.selvarel.MainHandler;
import net.selvarel.PermissionHelper;
import net.selvarel.RxDisposable;
import net.selvarel.RxObserver;

import app.vpn.main.MainActivity;

public class SplashActivity extends BaseActivity {

    /**
     * The delayed launches are posted through this handler from MainHandler.
     */
    private Handler handler = MainHandler.getHandler();

    private PermissionHelper permissionHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bj);
        // Runtime permission prompts exist only from API 23 (M) upward, so older devices skip
        // them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionHelper = new PermissionHelper(this);
            permissionHelper.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new RxObserver<Boolean>() {
                        @Override
                        public void onSubscribe(RxDisposable d) {

                        }

                        @Override
                        public void onNext(Boolean granted) {
                            // Each Boolean the helper emits is passed on, so one emission means
                            // one delayed launch or one back press.
                            onPermissionGranted(granted);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            permissionHelper.setLogging(false);
        } else {
            // 1500 ms is the same delay used after a grant, so the splash shows for about as long
            // on both paths.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent i = new Intent(SplashActivity.this, MainActivity.class);
                    // NEW_TASK together with CLEAR_TASK clears the existing task, so pressing back
                    // from MainActivity cannot return here.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                    finish();
                }
            }, 1500);
        }
    }

    public void onPermissionGranted(Boolean granted) {
        if (granted) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent i = new Intent(SplashActivity.this, MainActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                    finish();
                }
            }, 1500);
        } else {
            // Treated like a user back press, so the splash closes without opening MainActivity.
            onBackPressed();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0, 0 removes the enter and exit animations for this close.
        overridePendingTransition(0, 0);
    }
}
