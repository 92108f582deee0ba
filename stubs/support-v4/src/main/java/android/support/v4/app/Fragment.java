// Stand-in for the android.support.v4 classes that arouter-api 1.5.2 calls (support-v4 is not on the class path; the project uses androidx): only those members.
package android.support.v4.app;

import android.os.Bundle;

/**
 * Placeholder for the support-library Fragment that arouter-api tests with instanceof and that
 * arouter-compiler looks up at annotation-processing time. No project class extends it.
 */
public class Fragment {
    private Bundle arguments;

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public Bundle getArguments() {
        return arguments;
    }
}
