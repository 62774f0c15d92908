// Stand-in for RxPermissions 0.9 (RxJava 1): emits true when everything is already granted,
// otherwise asks the system (request code 100) and emits false.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return Observable.just(true);
        }
        // Emits false at once without waiting for the user's answer, unlike RxPermissions, which
        // emits only after the user responds.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 100);
        return Observable.just(false);
    }
}
