/*
 * Wraps one RxPermissions instance bound to a single Activity, built through the constructor or
 * with(), for runtime checks such as the camera and external-storage constants. isGranted folds
 * several checks into one answer, isRevoked passes a single check through, and rxPermissions()
 * exposes the wrapped object so callers can make requests themselves.
 */
package dev.droidx.kit.util;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class RxPermissionsHelper {
    public static final String PERMISSION_CAMERA = Manifest.permission.CAMERA;
    public static final String PERMISSION_WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    RxPermissions rxPermissions = null;

    public RxPermissionsHelper(Activity host) {
        rxPermissions = new RxPermissions(host);
    }

    public static RxPermissionsHelper with(Activity host) {
        return new RxPermissionsHelper(host);
    }

    public RxPermissions rxPermissions() {
        return rxPermissions;
    }

    private void makeRequestInternal(Activity host) {
        rxPermissions.request(RxPermissionsHelper.PERMISSION_CAMERA, RxPermissionsHelper.PERMISSION_WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                    }
                });


        rxPermissions.requestEach(RxPermissionsHelper.PERMISSION_CAMERA, RxPermissionsHelper.PERMISSION_WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (!permission.granted) {
                            if (permission.shouldShowRequestPermissionRationale) {
                            } else {
                            }
                        }

                    }
                });
    }

    /**
     * Returns true only when the first permission and every non-empty extra are granted, and null
     * or empty extras are skipped instead of counting as denied. Checking stops at the first
     * denial. For example, isGranted(CAMERA, "", WRITE_EXTERNAL_STORAGE) queries at most two
     * permissions.
     */
    public boolean isGranted(String permission, String ... permissions) {
        boolean result = rxPermissions.isGranted(permission);
        if (result && permissions != null) {
            for (String item : permissions) {
                if (!TextUtils.isEmpty(item)) {
                    boolean r1 = rxPermissions.isGranted(item);
                    result = result && r1;
                }
                if (!result) {
                    break;
                }
            }
        }
        return result;
    }

    public boolean isRevoked(String permission) {
        return rxPermissions.isRevoked(permission);
    }

}
