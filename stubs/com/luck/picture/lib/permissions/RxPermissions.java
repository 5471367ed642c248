// Stand-in for com.luck.picture.lib.permissions.RxPermissions (PictureSelector 2.x): requests
// runtime permissions through a headless fragment and emits one Permission per name; names
// already granted are emitted at once.
package com.luck.picture.lib.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Permission> requestEach(String... permissions) {
        List<Permission> granted = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED) {
                granted.add(new Permission(true));
            } else {
                missing.add(p);
            }
        }
        // Unlike the library, which still asks, a non-fragment activity gets its missing
        // permissions reported as denied without being asked.
        if (missing.isEmpty() || !(activity instanceof FragmentActivity)) {
            for (String p : missing) granted.add(new Permission(false));
            return Observable.fromIterable(granted);
        }
        RequestFragment fragment = new RequestFragment();
        fragment.names = missing.toArray(new String[0]);
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, "RxPermissions").commitNow();
        // Asks at once, not on subscription as the library does, and granted results are emitted
        // before the asked ones rather than in the order named.
        fragment.requestPermissions(fragment.names, 42);
        return Observable.fromIterable(granted).concatWith(fragment.subject);
    }

    public static class RequestFragment extends Fragment {
        final PublishSubject<Permission> subject = PublishSubject.create();
        String[] names;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            for (int i = 0; i < permissions.length; i++) {
                boolean ok = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                subject.onNext(new Permission(ok));
            }
            subject.onComplete();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
