// Stand-in for the android.support.v4 classes that arouter-api 1.5.2 calls (support-v4 is not on the class path; the project uses androidx): only those members.
package android.support.v4.app;

import android.os.Bundle;

/** Launch options handed to Postcard.withOptionsCompat; this base one carries none. */
public class ActivityOptionsCompat {
    protected ActivityOptionsCompat() {
    }

    public Bundle toBundle() {
        return null;
    }
}
