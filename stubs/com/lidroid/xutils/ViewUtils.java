// Stands in for xUtils 2 ViewUtils (com.lidroid.xutils, not served). xUtils injects views into fields marked with
// its @ViewInject annotations; the app marks no such fields (it looks its views up itself), so there is nothing to do.
package com.lidroid.xutils;

import android.view.View;

public class ViewUtils {
    public static void inject(Object handler, View view) {
    }
}
