// Stand-in for the support library's Fragment, which Glide 3.7.0 links to (with(Fragment) and its
// SupportRequestManagerFragment). It keeps the lifecycle hooks Glide overrides; the app never creates one.
package android.support.v4.app;

import android.app.Activity;

public class Fragment {
    private FragmentActivity activity;
    private Fragment parentFragment;

    public Fragment() {
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public Fragment getParentFragment() {
        return parentFragment;
    }

    public FragmentManager getChildFragmentManager() {
        throw new UnsupportedOperationException("support fragments are not available");
    }

    public void onAttach(Activity activity) {
        if (activity instanceof FragmentActivity) {
            this.activity = (FragmentActivity) activity;
        }
    }

    public void onDetach() {
        activity = null;
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }
}
