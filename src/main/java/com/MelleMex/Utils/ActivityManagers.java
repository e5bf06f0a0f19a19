/*
 * Keeps a process-wide stack of activities so they can be finished by class or all at once. The
 * stack is static, so all callers share one list, and each method that edits it is synchronized on
 * the single instance. Entries leave the stack when they are finished through this class, or on
 * the next add if they were finished elsewhere.
 */
package com.MelleMex.Utils;

import android.app.Activity;
import android.content.Context;

import java.util.Iterator;
import java.util.Stack;

/**
 * 功能：Activity 栈管理<br>
 * 说明：页面在 InitView / onCreate 中 addActivity 入栈，之后可按类关闭页面或退出应用
 */
public class ActivityManagers {

    private static Stack<Activity> activityStack = new Stack<>();

    private static class ActivityManagersHolder {
        private static final ActivityManagers INSTANCE = new ActivityManagers();
    }

    private ActivityManagers() {
    }

    public static ActivityManagers getInstance() {
        return ActivityManagersHolder.INSTANCE;
    }

    /**
     * 添加 Activity 到栈，已经结束的页面顺便移出栈
     */
    public synchronized void addActivity(Activity activity) {
        Iterator<Activity> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            // Activities finished outside this class are dropped here, when the next one is added.
            if (iterator.next().isFinishing()) {
                iterator.remove();
            }
        }
        activityStack.add(activity);
    }

    /**
     * 结束栈中所有该类的 Activity
     */
    public synchronized void finishActivity(Class<?> cls) {
        Iterator<Activity> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity.getClass().equals(cls)) {
                // Removing through the iterator avoids a ConcurrentModificationException while the
                // loop is still walking the stack.
                iterator.remove();
                activity.finish();
            }
        }
    }

    /**
     * 结束栈中除该类以外的所有 Activity
     */
    public synchronized void finishActivityAddition(Class<?> cls) {
        Iterator<Activity> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (!activity.getClass().equals(cls)) {
                iterator.remove();
                activity.finish();
            }
        }
    }

    /**
     * 结束所有 Activity
     */
    public synchronized void finishAllActivity() {
        // Finishing inside a for-each works because the stack is only cleared after the loop ends.
        for (Activity activity : activityStack) {
            activity.finish();
        }
        activityStack.clear();
    }

    /**
     * 退出应用：关闭栈中全部页面
     */
    public void AppExit(Context context) {
        finishAllActivity();
    }
}
