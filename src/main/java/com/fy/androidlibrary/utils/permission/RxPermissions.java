/*
 * Requests Android runtime permissions as RxJava Observables. requestEach runs when subscribed:
 * permissions already granted become immediate results, and each remaining one gets a
 * PublishSubject stored in a headless, retained PermissionsFragment. That fragment asks the system
 * and, in onRequestPermissionsResult, emits into the matching subjects and removes them. The
 * subjects map is the state the two classes share.
 */
package com.fy.androidlibrary.utils.permission;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * 以 Observable 形式申请运行时权限。已授予的权限直接返回结果，其余通过一个无界面的 Fragment
 * 调用系统 requestPermissions，在 onRequestPermissionsResult 中返回结果。
 */
public class RxPermissions {

    private static final String TAG = "RxPermissions";
    /**
     * The fragment only handles results that carry this code and ignores all others.
     */
    private static final int REQUEST_CODE = 42;

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * 全部授予时发出 true，否则发出 false
     */
    public Observable<Boolean> request(final String... permissions) {
        // buffer gathers the per-permission results into one list, and map turns it into false if
        // any entry is denied. For example, CAMERA granted and LOCATION denied gives false.
        return requestEach(permissions).buffer(permissions.length).map(list -> {
            for (Permission p : list) {
                if (!p.granted) return false;
            }
            return true;
        });
    }

    /**
     * 每个权限发出一个结果
     */
    public Observable<Permission> requestEach(final String... permissions) {
        // defer postpones the checks and the system request until subscription, and repeats them
        // for every new subscriber.
        return Observable.defer(() -> {
            List<Observable<Permission>> list = new ArrayList<>();
            List<String> unrequested = new ArrayList<>();
            PermissionsFragment fragment = null;
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                    list.add(Observable.just(new Permission(permission, true, false)));
                } else {
                    if (fragment == null) fragment = getFragment();
                    // An existing subject means the permission is still waiting for an answer from
                    // an earlier call. This call shares that subject and leaves the permission out
                    // of the new system request.
                    PublishSubject<Permission> subject = fragment.subjects.get(permission);
                    if (subject == null) {
                        subject = PublishSubject.create();
                        fragment.subjects.put(permission, subject);
                        unrequested.add(permission);
                    }
                    list.add(subject);
                }
            }
            if (!unrequested.isEmpty()) {
                fragment.requestPermissions(unrequested.toArray(new String[0]), REQUEST_CODE);
            }
            // concat subscribes to the sources one after another, so results arrive in argument
            // order.
            return Observable.concat(Observable.fromIterable(list));
        });
    }

    /**
     * commitNow attaches a new fragment synchronously, so requestPermissions can be called on it
     * straight away. Finding it by TAG lets repeated calls share its pending subjects.
     */
    private PermissionsFragment getFragment() {
        FragmentManager fm = activity.getSupportFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            fm.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    public static class PermissionsFragment extends Fragment {
        final Map<String, PublishSubject<Permission>> subjects = new HashMap<>();

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Retaining the instance keeps the subjects map, and with it the pending requests,
            // across configuration changes.
            setRetainInstance(true);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE) return;
            // An empty result array is treated as a denial of every pending permission. The loop
            // iterates over a copy of the keys because it removes entries while going through
            // them.
            if (permissions.length == 0) {
                for (String permission : new ArrayList<>(subjects.keySet())) {
                    PublishSubject<Permission> subject = subjects.remove(permission);
                    subject.onNext(new Permission(permission, false, false));
                    subject.onComplete();
                }
                return;
            }
            for (int i = 0; i < permissions.length; i++) {
                // Removing the subject before emitting lets a later call request the same
                // permission again. Names with no pending subject are skipped.
                PublishSubject<Permission> subject = subjects.remove(permissions[i]);
                if (subject == null) continue;
                boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                subject.onNext(new Permission(permissions[i], granted, shouldShowRequestPermissionRationale(permissions[i])));
                subject.onComplete();
            }
        }
    }
}
