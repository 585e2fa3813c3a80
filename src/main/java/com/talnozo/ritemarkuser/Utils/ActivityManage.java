/*
 * Keeps a static registry of activities keyed by name so that finishAll can close every registered
 * one at once. Adding under an existing name replaces the earlier activity.
 */
package com.talnozo.ritemarkuser.Utils;

import android.app.Activity;

import java.util.HashMap;
import java.util.Set;

public class ActivityManage {
    public static HashMap<String,Activity> activity_map = new HashMap<>();

    public static void addActivityToCache(String activityname, Activity activity){
        activity_map.put(activityname,activity);
    }

    public static void destroyActivity(String activityname){
        activity_map.remove(activityname);
    }

    public static void finishAll(){
        Set<String> keys = activity_map.keySet();
        for (String  key : keys){
            Activity ac = activity_map.get(key);
            // Skips activities that are already finishing. Entries stay in the map after
            // finishing.
            if (!ac.isFinishing()){
                ac.finish();
            }
        }
    }
}
