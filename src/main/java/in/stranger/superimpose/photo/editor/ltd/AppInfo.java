/*
 * Holds one linked app's name, package name and icon URL, plus one static list shared by every
 * caller of setAppList.
 */
package in.stranger.superimpose.photo.editor.ltd;

import java.util.ArrayList;

// One app of the link list.
class AppInfo {
    static ArrayList appList;

    String appName, pkgName, appIcon;

    static void setAppList(ArrayList list) {
        appList = list;
    }

    void setAppName(String name) {
        appName = name;
    }

    void setPkgName(String name) {
        pkgName = name;
    }

    void setAppIcon(String url) {
        appIcon = url;
    }
}
