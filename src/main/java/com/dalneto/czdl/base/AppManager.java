/*
 * Keeps a single list of weak references to open activities and prunes it on every call. All three
 * public methods run the same sweep under the singleton's lock, so adding and finishing never
 * interleave.
 */
package com.dalneto.czdl.base;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Activity栈管理；弱引用保存，已销毁的Activity不会被持有
 */
public class AppManager {
    private static final AppManager instance = new AppManager();
    private final List<WeakReference<Activity>> activityStack = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return instance;
    }

    /**
     * 添加Activity到栈
     */
    public synchronized void addActivity(Activity activity) {
        // Sweeping before each add drops cleared or finishing entries, so the list does not fill
        // up with dead references.
        sweep(null, false);
        activityStack.add(new WeakReference<>(activity));
    }

    /**
     * 结束所有Activity
     */
    public synchronized void finishAllActivity() {
        sweep(null, true);
    }

    /**
     * 结束除cls以外的所有Activity
     */
    public synchronized void finishOtherActivity(Class<?> cls) {
        sweep(cls, true);
    }

    /**
     * 遍历栈：丢弃已回收或已结束的引用；finish为true时结束并移除类型不是keep的Activity
     */
    private void sweep(Class<?> keep, boolean finish) {
        Iterator<WeakReference<Activity>> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity activity = it.next().get();
            // A dead or finishing entry is only removed. When finishing, every live activity whose
            // exact class is not keep is finished and removed. With keep null, all of them go, and
            // subclasses of keep are not spared.
            if (activity == null || activity.isFinishing()) {
                it.remove();
            } else if (finish && activity.getClass() != keep) {
                activity.finish();
                it.remove();
            }
        }
    }
}
