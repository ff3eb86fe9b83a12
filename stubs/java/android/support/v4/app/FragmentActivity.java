// Stand-in for the support library's FragmentActivity, which Glide 3.7.0 links to and no registry serves with
// androidx: Glide checks "instanceof FragmentActivity" and offers with(FragmentActivity). No screen of the app
// extends it, so Glide always takes its android.app.Fragment path.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {

    public FragmentManager getSupportFragmentManager() {
        throw new UnsupportedOperationException("support fragments are not available; use an androidx or framework activity");
    }
}
