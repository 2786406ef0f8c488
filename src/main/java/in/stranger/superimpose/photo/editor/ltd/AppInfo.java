package in.stranger.superimpose.photo.editor.ltd;

import java.util.ArrayList;

// One app of the link list. Exit sets the fields through the short names b, c and a.
class AppInfo {
    static ArrayList appList;

    String appName, pkgName, appIcon;

    static void setAppList(ArrayList list) {
        appList = list;
    }

    static void b(ArrayList list) {
        setAppList(list);
    }

    void setAppName(String name) {
        appName = name;
    }

    void b(String name) {
        setAppName(name);
    }

    void setPkgName(String name) {
        pkgName = name;
    }

    void c(String name) {
        setPkgName(name);
    }

    void setAppIcon(String url) {
        appIcon = url;
    }

    void a(String url) {
        setAppIcon(url);
    }
}
