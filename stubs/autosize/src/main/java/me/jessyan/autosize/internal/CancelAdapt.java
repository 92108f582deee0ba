// Stand-in for the AndroidAutoSize library by JessYan (not served by any registry here): only the members this project calls.
package me.jessyan.autosize.internal;

/** Marks an activity or fragment that keeps the system density (no screen adaptation). */
public interface CancelAdapt {
}
