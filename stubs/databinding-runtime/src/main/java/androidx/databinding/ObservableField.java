// Stand-in for androidx.databinding:databinding-runtime (not served by any registry here): only the members
// this project calls.
package androidx.databinding;

import java.io.Serializable;

/** A value that tells its callbacks (field id 0) when set() replaces it with another object. */
public class ObservableField<T> extends BaseObservable implements Serializable {

    private static final long serialVersionUID = 1L;

    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
