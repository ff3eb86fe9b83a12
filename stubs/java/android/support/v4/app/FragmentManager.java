// Stand-in for the support library's FragmentManager, which Glide 3.7.0 links to; only the two calls Glide makes.
package android.support.v4.app;

public abstract class FragmentManager {

    public abstract Fragment findFragmentByTag(String tag);

    public abstract FragmentTransaction beginTransaction();
}
