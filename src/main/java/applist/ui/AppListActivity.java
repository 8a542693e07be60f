/*
 * Lists installed apps. On an I/O thread it refills the shared
 * ProxyAppManager.instance.installedApps with user apps first and system apps after, skipping this
 * app, and then creates a ProxyItemAdapter. On completion the main thread attaches the adapter and
 * fast scroller and swaps the loading view for the list. No items are emitted through onNext; the
 * result is signalled only by completion. The subscription handle is disposed in onDestroy.
 */
package applist.ui;

import android.animation.Animator;
import android.app.ActionBar;
import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;

import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.vpncare.free.dev.hou.BuildConfig;
import com.vpncare.free.dev.hou.R;

import java.util.List;

import net.selvarel.AnimatorItemAnimator;
import net.selvarel.AppEntry;
import net.selvarel.IoScheduler;
import net.selvarel.MainThreadScheduler;
import net.selvarel.ProxyAppManager;
import net.selvarel.ProxyItemAdapter;
import net.selvarel.RxDisposable;
import net.selvarel.RxEmitter;
import net.selvarel.RxObservable;
import net.selvarel.RxObserver;
import net.selvarel.RxSource;

public class AppListActivity extends Activity {
    private RecyclerView recyclerView;
    private FastScroller fastScroller;
    private View loadingView;
    private ProxyItemAdapter adapter;
    /**
     * Handle received in onSubscribe and disposed in onDestroy.
     */
    private RxDisposable loading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.am);

        // Show the Up button in the action bar.
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        loadingView = findViewById(R.id.ha);

        recyclerView = (RecyclerView) findViewById(R.id.hb);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(new AnimatorItemAnimator());

        fastScroller = (FastScroller) findViewById(R.id.hc);

        // The source runs on the I/O scheduler so the PackageManager work stays off the main
        // thread. The observer runs on the main thread so it may touch views.
        RxObservable.create(new RxSource<List<AppEntry>>() {
            @Override
            public void subscribe(RxEmitter<List<AppEntry>> emitter) throws Exception {
                loadApps();
                // The adapter is created only after loadApps has refilled the shared list.
                adapter = new ProxyItemAdapter();
                emitter.onComplete();
            }
        }).subscribeOn(IoScheduler.create())
                .observeOn(MainThreadScheduler.create())
                .subscribe(new RxObserver() {
                    @Override
                    public void onSubscribe(RxDisposable d) {
                        loading = d;
                    }

                    @Override
                    public void onNext(Object object) {
                        showList((List<AppEntry>) object);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Show the apps loaded before the failure rather than the loading view for
                        // ever.
                        adapter = new ProxyItemAdapter();
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        recyclerView.setAdapter(adapter);
                        fastScroller.setRecyclerView(recyclerView);
                        // The list starts transparent and fades to opaque over 1 ms while the
                        // loading view fades out. The loading view is set GONE only when its fade
                        // ends.
                        recyclerView.setAlpha(0);
                        recyclerView.setVisibility(View.VISIBLE);
                        recyclerView.animate().alpha(1).setDuration(1);
                        loadingView.animate().alpha(0).setDuration(1).setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                loadingView.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {

                            }
                        });
                    }

                    public void showList(List<AppEntry> list) {
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Nothing loaded after the screen is gone reaches its views.
        loading.dispose();
        super.onDestroy();
    }

    /**
     * Two passes over one package list put user apps before system apps, each group in the order
     * getInstalledPackages returned. When the shared list is null, nothing is loaded.
     */
    public void loadApps() {
        PackageManager packageManager = this.getPackageManager();
        List<PackageInfo> packages = packageManager.getInstalledPackages(0);
        List<AppEntry> appList = ProxyAppManager.instance.installedApps;
        if (appList != null) {
            // Clearing first keeps entries from an earlier load from being listed twice.
            appList.clear();
            for (PackageInfo packageInfo : packages) {
                if (!isSystemApp(packageInfo))
                    addAppEntry(packageInfo, packageManager);
            }
            for (PackageInfo packageInfo : packages) {
                if (isSystemApp(packageInfo))
                    addAppEntry(packageInfo, packageManager);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case android.R.id.home:
                // This ID represents the Home or Up button.
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    private boolean isSystemApp(PackageInfo pInfo) {
        // True when the FLAG_SYSTEM bit is set in the application flags, whatever the other bits
        // are.
        return ((pInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
    }

    private void addAppEntry(PackageInfo pInfo, PackageManager packageManager) {

        ApplicationInfo appInfo = pInfo.applicationInfo;
        String pkg = pInfo.packageName;
        // Label and icon are resolved through the PackageManager here, on the I/O thread that runs
        // loadApps.
        String name = appInfo.loadLabel(packageManager).toString();
        Drawable icon = appInfo.loadIcon(packageManager);

        AppEntry ai = new AppEntry();
        ai.setName(name);
        ai.setPackage(pkg);
        ai.setIcon(icon);
        /**
         * Do not list this app itself.
         */
        if (!ai.getPackageName().equals(BuildConfig.APPLICATION_ID))
            ProxyAppManager.instance.installedApps.add(ai);

    }
}
